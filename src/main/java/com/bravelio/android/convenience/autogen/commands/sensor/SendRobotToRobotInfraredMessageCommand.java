/*
 * Sends a robot-to-robot infrared message command, built from five shorts, through a Toy and
 * reports each outcome to listeners. The constructor registers this object with the Toy under the
 * id pair that both send overloads also use, so replies come back through handleResponse and
 * failures through handleFailure. Both overloads share the static toByteList encoder. The one
 * without a flags argument fixes the flag byte. Success and failure reach listeners through the
 * same callback and differ only in the ResponseStatus passed.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSendRobotToRobotInfraredMessageResponseListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasSendRobotToRobotInfraredMessageWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SendRobotToRobotInfraredMessageCommand implements HasSendRobotToRobotInfraredMessageCommand, HasSendRobotToRobotInfraredMessageWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Registration order is notification order; duplicates are kept out by the add method.
     */
    private List<HasSendRobotToRobotInfraredMessageResponseListener> _sendRobotToRobotInfraredMessageResponseListeners = new ArrayList<HasSendRobotToRobotInfraredMessageResponseListener>();

    private Toy _toy;

    @Override
    public void sendRobotToRobotInfraredMessage(short frontLeftMessage, short frontRightMessage, short backLeftMessage, short backRightMessage, short gunModeDamage, byte responseFlags) {
        // The caller's responseFlags are passed through unchanged; only the two-argument-shorter
        // overload substitutes a fixed value.
        byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(frontLeftMessage, frontRightMessage, backLeftMessage, backRightMessage, gunModeDamage));
        _toy.sendApiCommand((byte)24, (byte)42, commandData, responseFlags);
    }

    public SendRobotToRobotInfraredMessageCommand(Toy toyArg) {
        _toy = toyArg;
        // The id pair here must match the one in both send methods, or replies to sent commands
        // are not routed to this object.
        _toy.registerApiCommand((byte)24, (byte)42, this);
    }

    /**
     * Success path: the payload and timestamp are ignored, and every listener receives a status
     * holding only the sequence number.
     */
    private void handleSendRobotToRobotInfraredMessageResponse(byte[] data, long timestamp, byte sequenceNumberArg) {
        byte sequenceNumber;
        // A snapshot copy, so listeners that unregister during notification still receive this
        // reply and cause no ConcurrentModificationException.
        List<HasSendRobotToRobotInfraredMessageResponseListener> listenersClone = new ArrayList<HasSendRobotToRobotInfraredMessageResponseListener>(_sendRobotToRobotInfraredMessageResponseListeners);
        sequenceNumber = sequenceNumberArg;
        ResponseStatus status = new ResponseStatus(sequenceNumber);
        for (HasSendRobotToRobotInfraredMessageResponseListener listener : listenersClone) {
            listener.sendRobotToRobotInfraredMessageResponse(status);
        }
    }

    /**
     * Returns a fresh list each call. The five values are converted one by one with
     * PrivateUtilities and concatenated in argument order.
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
    public void addSendRobotToRobotInfraredMessageResponseListener(HasSendRobotToRobotInfraredMessageResponseListener listenerArg) {
        // The membership check uses equals, so a listener already present is not added a second
        // time.
        if (!_sendRobotToRobotInfraredMessageResponseListeners.contains(listenerArg)) {
            _sendRobotToRobotInfraredMessageResponseListeners.add(listenerArg);
        }
    }

    @Override
    public void handleFailure(byte mRSP, String mESSAGE, byte sEQ) {
        // Failure path: listeners get the same callback as on success, so they must inspect the
        // status to tell the two apart.
        List<HasSendRobotToRobotInfraredMessageResponseListener> listenersClone = new ArrayList<HasSendRobotToRobotInfraredMessageResponseListener>(_sendRobotToRobotInfraredMessageResponseListeners);
        ResponseStatus status = new ResponseStatus(false, mRSP, mESSAGE, sEQ);
        for (HasSendRobotToRobotInfraredMessageResponseListener listener : listenersClone) {
            listener.sendRobotToRobotInfraredMessageResponse(status);
        }
    }
    
    @Override
    public void handleResponse(byte[] data, long timestamp, byte sequenceNumber) {
        handleSendRobotToRobotInfraredMessageResponse(data, timestamp, sequenceNumber);
    }

    @Override
    public void removeSendRobotToRobotInfraredMessageResponseListener(HasSendRobotToRobotInfraredMessageResponseListener listenerArg) {
            // List.remove drops the first equal entry and is a no-op for a listener that was never
            // added.
            _sendRobotToRobotInfraredMessageResponseListeners.remove(listenerArg);
    }

    @Override
    public void sendRobotToRobotInfraredMessage(short frontLeftMessage, short frontRightMessage, short backLeftMessage, short backRightMessage, short gunModeDamage) {
        byte[] commandData = PrivateUtilities.unwrapByteList(toByteList(frontLeftMessage, frontRightMessage, backLeftMessage, backRightMessage, gunModeDamage));
        // Sends with flag byte (byte)255, all bits set.
        _toy.sendApiCommand((byte)24, (byte)42, commandData, (byte)255);
    }

}
