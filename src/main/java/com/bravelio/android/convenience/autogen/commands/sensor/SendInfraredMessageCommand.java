/*
 * Sends a five-value infrared message command through a Toy and passes each reply on to registered
 * listeners. The constructor registers this object with the Toy under the same id pair that both
 * send overloads use, so the Toy can route outcomes back through handleResponse or handleFailure.
 * Each send encodes the five shorts with the static toByteList and hands the bytes to
 * sendApiCommand. The overloads differ only in who picks the response flag byte. The listener list
 * is the only mutable state, and each reply reads it.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSendInfraredMessageResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasSendInfraredMessageWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SendInfraredMessageCommand implements HasSendInfraredMessageCommand, HasSendInfraredMessageWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Holds each listener at most once, in registration order, and listeners are notified in that
     * order.
     */
    private List<HasSendInfraredMessageResponseListener> _sendInfraredMessageResponseListeners = new ArrayList<HasSendInfraredMessageResponseListener>();

    private Toy _toy;

    @Override
    public void sendInfraredMessage(short frontLeftMessage, short frontRightMessage, short backLeftMessage, short backRightMessage, short gunModeDamage, byte responseFlags) {
        // The payload is built in parameter order (front left, front right, back left, back right,
        // gun mode damage), so swapping two arguments changes the bytes sent.
        byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(frontLeftMessage, frontRightMessage, backLeftMessage, backRightMessage, gunModeDamage));
        _toy.sendApiCommand((byte)24, (byte)63, commandData, responseFlags);
    }

    /**
     * Registering here means replies can reach this object as soon as it exists; a null toyArg
     * makes this line throw NullPointerException.
     */
    public SendInfraredMessageCommand(Toy toyArg) {
        _toy = toyArg;
        _toy.registerApiCommand((byte)24, (byte)63, this);
    }

    /**
     * The reply's data and timestamp are not read. Listeners get only a status built from the
     * sequence number, whereas handleFailure also passes false, the response code and the message.
     */
    private void handleSendInfraredMessageResponse(byte[] data, long timestamp, byte sequenceNumberArg) {
        byte sequenceNumber;
        // Iterating a copy lets a listener add or remove listeners inside its callback without a
        // ConcurrentModificationException; such changes apply from the next reply.
        List<HasSendInfraredMessageResponseListener> listenersClone = new ArrayList<HasSendInfraredMessageResponseListener>(_sendInfraredMessageResponseListeners);
        sequenceNumber = sequenceNumberArg;
        ResponseStatus status = new ResponseStatus(sequenceNumber);
        for (HasSendInfraredMessageResponseListener listener : listenersClone) {
            listener.sendInfraredMessageResponse(status);
        }
    }

    /**
     * Static, so a payload can be built without a Toy. Each short goes through the
     * PrivateUtilities conversions, and the results are appended back to back.
     */
    public static List<Byte> toByteList(short frontLeftMessage, short frontRightMessage, short backLeftMessage, short backRightMessage, short gunModeDamage) {
         final List<Byte> data = new ArrayList<Byte>();
         data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(frontLeftMessage)));
         data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(frontRightMessage)));
         data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(backLeftMessage)));
         data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(backRightMessage)));
         data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(gunModeDamage)));
         return data;
    }

    @Override
    public void addSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listenerArg) {
        // contains compares with equals, so adding the same listener twice keeps one entry and one
        // notification per reply.
        if (!_sendInfraredMessageResponseListeners.contains(listenerArg)) {
            _sendInfraredMessageResponseListeners.add(listenerArg);
        }
    }

    @Override
    public void handleFailure(byte mRSP, String mESSAGE, byte sEQ) {
        List<HasSendInfraredMessageResponseListener> listenersClone = new ArrayList<HasSendInfraredMessageResponseListener>(_sendInfraredMessageResponseListeners);
        ResponseStatus status = new ResponseStatus(false, mRSP, mESSAGE, sEQ);
        for (HasSendInfraredMessageResponseListener listener : listenersClone) {
            listener.sendInfraredMessageResponse(status);
        }
    }
    
    @Override
    public void handleResponse(byte[] data, long timestamp, byte sequenceNumber) {
        handleSendInfraredMessageResponse(data, timestamp, sequenceNumber);
    }

    @Override
    public void removeSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listenerArg) {
            _sendInfraredMessageResponseListeners.remove(listenerArg);
    }

    @Override
    public void sendInfraredMessage(short frontLeftMessage, short frontRightMessage, short backLeftMessage, short backRightMessage, short gunModeDamage) {
        byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(frontLeftMessage, frontRightMessage, backLeftMessage, backRightMessage, gunModeDamage));
        // (byte)255 has all eight bits set, which is -1 as a signed byte; this overload always
        // sends that flag byte.
        _toy.sendApiCommand((byte)24, (byte)63, commandData, (byte)255);
    }

}
