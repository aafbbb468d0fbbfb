/*
 * Sends a single enable flag to the toy under command codes 23 and 44 and tells registered
 * listeners how the toy answered. Construction registers the instance with the Toy for that pair.
 * Success replies enter through handleResponse and failures through handleFailure, and both walk a
 * snapshot of the shared listener list. The payload comes from toByteList, so either send overload
 * writes the same byte and they differ only in the sequence number.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableIdleAnimationsResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasEnableIdleAnimationsWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableIdleAnimationsCommand implements
        HasEnableIdleAnimationsCommand,
        HasEnableIdleAnimationsWithTargetsCommand,
        HasCommandListenerHandler {

    /**
     * Listeners in insertion order; each is notified once per reply because add skips any already
     * present by equals.
     */
    private List<HasEnableIdleAnimationsResponseListener> _enableIdleAnimationsResponseListeners = new ArrayList<HasEnableIdleAnimationsResponseListener>();

    private Toy _toy;

    public EnableIdleAnimationsCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 23, (byte) 44, this);
    }


    /**
     * A success status is built from errorCode alone; the payload and sequence number are passed
     * in but not read.
     */
    private void handleEnableIdleAnimationsResponse(byte[] data, long sequenceNumber, byte errorCode) {
        List<HasEnableIdleAnimationsResponseListener> listeners = new ArrayList<HasEnableIdleAnimationsResponseListener>(_enableIdleAnimationsResponseListeners);
        for (HasEnableIdleAnimationsResponseListener listener : listeners) {
            listener.enableIdleAnimationsResponse(new ResponseStatus(errorCode));
        }
    }

    // Convenience Methods
    public static List<Byte> toByteList(boolean enable) {
        List<Byte> allBytesList = new ArrayList<Byte>();
        // One byte, 1 for enable and 0 for disable, is the whole payload.
        allBytesList.add((byte) (enable ? 1 : 0));

        return allBytesList;
    }
    // Listeners

    @Override
    public void addEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener) {
        if (!_enableIdleAnimationsResponseListeners.contains(listener)) {
            _enableIdleAnimationsResponseListeners.add(listener);
        }
    }

    @Override
    public void removeEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener) {
        _enableIdleAnimationsResponseListeners.remove(listener);
    }


    // Commands

    @Override
    public void enableIdleAnimations(final boolean enable) {
        byte[] commandData = PrivateUtilities.unwrapByteList(this.toByteList(enable));

        // When the caller supplies none, -1 is used, which the byte cast keeps as -1.
        int sequenceNumber = -1;
        _toy.sendApiCommand((byte) 23, (byte) 44, commandData, (byte) sequenceNumber);

    }

    @Override
    public void enableIdleAnimations(final boolean enable, byte sequenceNumber) {
        byte[] commandData = PrivateUtilities.unwrapByteList(this.toByteList(enable));

        _toy.sendApiCommand((byte) 23, (byte) 44, commandData, sequenceNumber);

    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte errorCode) {


        handleEnableIdleAnimationsResponse(data, sequenceNumber, errorCode);

    }
    
    @Override
    public void handleFailure(byte failureCode, String failureMessage, byte sequenceNumber) {
        
        List<HasEnableIdleAnimationsResponseListener> listeners = new ArrayList<HasEnableIdleAnimationsResponseListener>(_enableIdleAnimationsResponseListeners);
        for (HasEnableIdleAnimationsResponseListener listener : listeners) {
            // The failure status carries false with the code, message and sequence number, unlike
            // the success path, which builds its status from the error code alone.
            listener.enableIdleAnimationsResponse(new ResponseStatus(false, failureCode, failureMessage, sequenceNumber));
        }
    }

}
