/*
 * Sends the sensor device's set-locator-flags command to a toy and passes each reply to registered
 * listeners. The constructor registers the object with the toy under the command's ids.
 * setLocatorFlags packs the mask and sends it. The toy-facing callbacks handleResponse and
 * handleFailure both turn the reply into one ResponseStatus per listener.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasSetLocatorFlagsResponseListener;
import com.bravelio.android.convenience.targets.sensor.HasSetLocatorFlagsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SetLocatorFlagsCommand implements HasSetLocatorFlagsCommand, HasSetLocatorFlagsWithTargetsCommand, HasCommandListenerHandler {
    /**
     * Set once in the constructor and used for registration and for every send, so every call goes
     * to the same toy.
     */
    public Toy _toy;

    /**
     * Kept in insertion order, which is also the order listeners are called in. Add and remove
     * change it, and both reply paths read it.
     */
    public List<HasSetLocatorFlagsResponseListener> _setLocatorFlagsResponseListeners
            = new ArrayList<HasSetLocatorFlagsResponseListener>();

    /**
     * Static, so it needs no instance or toy. The mask is passed through
     * PrivateUtilities.convertShortToByte, and the result is expanded into the byte list that
     * becomes the payload.
     */
    public static List<Byte> toByteList(short mask) {
        List<Byte> data = new ArrayList<Byte>();
        data.addAll(PrivateUtilities.toByteList(PrivateUtilities.convertShortToByte(mask)));
        return data;
    }

    public SetLocatorFlagsCommand(Toy toy) {
        _toy = toy;
        // device 24 (sensor), command 23 (set locator flags)
        _toy.registerApiCommand((byte) 24, (byte) 23, this);
    }

    private void handleSetLocatorFlagsResponse(byte[] responseData, long sequenceNumber, byte responseCode) {
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException. Only the response code reaches listeners; the
        // payload and the sequence number are dropped.
        List<HasSetLocatorFlagsResponseListener> listeners = new ArrayList<HasSetLocatorFlagsResponseListener>(_setLocatorFlagsResponseListeners);
        for (HasSetLocatorFlagsResponseListener listener : listeners) {
            listener.setLocatorFlagsResponse(
                new ResponseStatus(responseCode));
        }
    }

    @Override
    public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener) {
        if(!_setLocatorFlagsResponseListeners.contains(listener)) {
            _setLocatorFlagsResponseListeners.add(listener);
        }
    }

    /**
     * Failures call the same listener method as successes, so a listener tells them apart only
     * from the ResponseStatus it receives.
     */
    @Override
    public void handleFailure(byte responseCode, String responseMessage, byte errorCode) {
        List<HasSetLocatorFlagsResponseListener> listeners = new ArrayList<HasSetLocatorFlagsResponseListener>(_setLocatorFlagsResponseListeners);
        for (HasSetLocatorFlagsResponseListener listener : listeners) {
            listener.setLocatorFlagsResponse(
                new ResponseStatus(false, responseCode, responseMessage, errorCode));
        }
    }

    @Override
    public void handleResponse(byte[] responseData, long responseSequenceNumber, byte responseCode) {
        handleSetLocatorFlagsResponse(responseData, responseSequenceNumber, responseCode);
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    @Override
    public void removeSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener) {
        _setLocatorFlagsResponseListeners.remove(listener);
    }

    /**
     * Behaves exactly like the two-argument overload called with -1 as responseFlags.
     */
    @Override
    public void setLocatorFlags(short mask) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(mask));
        _toy.sendApiCommand((byte) 24, (byte) 23, data, (byte) -1);
    }

    /**
     * The payload is built as in the other overload; responseFlags goes to sendApiCommand
     * unchanged.
     */
    @Override
    public void setLocatorFlags(short mask, byte responseFlags) {
        byte[] data = PrivateUtilities.unwrapByteList(toByteList(mask));
        _toy.sendApiCommand((byte) 24, (byte) 23, data, responseFlags);
    }

}
