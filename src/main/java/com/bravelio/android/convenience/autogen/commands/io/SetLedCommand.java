/*
 * Sends a four-value LED command to a Toy and reports the outcome to registered listeners. The
 * constructor registers the object under (0x1a, 0x04), the same pair both setLed overloads send
 * with. Each setLed builds its payload from red, green, blue and fourthChannel, in that order,
 * through toByteList; the shorter overload fixes the response flag. Replies and failures reach
 * listeners from the shared list through handleResponse and handleFailure.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetLedResponseListener;
import com.bravelio.android.convenience.autogen.targets.io.HasSetLedWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetLedCommand implements
    HasSetLedCommand, 
    HasSetLedWithTargetsCommand, 
    HasCommandListenerHandler {

    /**
     * Listeners in insertion order, without duplicates; this list is the only state shared between
     * sending and notification.
     */
    private List<HasSetLedResponseListener> _setLedResponseListeners;

    private Toy _toy;

    /**
     * Constructor
     *
     * @param inToy The Toy that this command runs on
     */
    public SetLedCommand(Toy inToy) {
        _setLedResponseListeners = new ArrayList<HasSetLedResponseListener>();

        _toy = inToy;

        // Keep this pair in step with the pair used in both setLed overloads.
        _toy.registerApiCommand((byte) 0x1a, (byte) 0x04, this);
    }

    /**
     * Set LED
     *
     *
     *
     */
    public void setLed(short red,
                       short green,
                       short blue,
                       short fourthChannel, byte resFlag) {
        // The argument order here must match the parameter order of toByteList, because all four
        // are shorts and a swap would still compile.
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(red, 
            green, 
            blue, 
            fourthChannel));

        _toy.sendApiCommand((byte) 0x1a, (byte) 0x04, data, resFlag);
    }

    /**
     * Set LED with default options
     *
     *
     *
     */
    public void setLed(short red,
                       short green,
                       short blue,
                       short fourthChannel) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(red, 
            green, 
            blue, 
            fourthChannel));

        // The payload is the same as in the other overload; only this fixed flag differs.
        byte defaultResFlag = (byte) 0xff;
        _toy.sendApiCommand((byte) 0x1a, (byte) 0x04, data, defaultResFlag);
    }


    /**
     * For the async calls
     *
     * @param data
     * @param seqNum
     */
    private void handleSetLedResponse(byte[] data, long seqNum, byte status) {
        // A snapshot keeps listener changes made inside callbacks from disturbing this loop.
        ArrayList<HasSetLedResponseListener> deviceListenerArray = new ArrayList<HasSetLedResponseListener>(_setLedResponseListeners);

        for (HasSetLedResponseListener deviceAsyncData : deviceListenerArray) {
            // The response data and sequence number are discarded; listeners receive only the
            // status.
            deviceAsyncData.setLedResponse(new ResponseStatus(status));
        }

    }

    /**
     * Serialization of command
     *
     * @param red
     * @param green
     * @param blue
     * @param fourthChannel
     */
    public static List<Byte> toByteList(short red,
                                        short green,
                                        short blue,
                                        short fourthChannel) {
        // The channels are appended strictly as red, green, blue, fourthChannel, each converted by
        // convertShortToByte, with no separators or length prefix.
        List<Byte> byteArray = new ArrayList<Byte>();
        byteArray.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(red)));
        byteArray.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(green)));
        byteArray.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(blue)));
        byteArray.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(fourthChannel)));
        return byteArray;
    }

    public void addSetLedResponseListener(HasSetLedResponseListener response) {
        // A listener added twice is stored and notified once.
        if (!_setLedResponseListeners.contains(response)) {
            _setLedResponseListeners.add(response);
        }

    }

    public void removeSetLedResponseListener(HasSetLedResponseListener response) {
        // Removing an absent listener has no effect.
        _setLedResponseListeners.remove(response);
    }

    @Override
    public void handleResponse(byte[] data, long seqNum, byte status) {
        handleSetLedResponse(data, seqNum, status);
    }

    @Override
    public void handleFailure(byte status, String errorMsg, byte errorCode) {
        // Failures go to the same setLedResponse callback, with a status marked false that carries
        // the error message and code.
        ArrayList<HasSetLedResponseListener> listenerArray = new ArrayList<HasSetLedResponseListener>(_setLedResponseListeners);

        for (HasSetLedResponseListener responseArray : listenerArray) {
            responseArray.setLedResponse(
                    new ResponseStatus(false, status, errorMsg, errorCode));
        }

    }
}
