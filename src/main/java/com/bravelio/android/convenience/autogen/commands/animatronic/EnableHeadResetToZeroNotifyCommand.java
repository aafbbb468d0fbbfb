/*
 * Sends a one-byte enable flag to the toy under command codes 23 and 57 and reports the reply to
 * registered listeners. The constructor hands this instance to Toy.registerApiCommand under that
 * same pair. The HasCommandListenerHandler callbacks handleResponse and handleFailure turn each
 * reply or failure into a ResponseStatus for every listener in the shared list. Both send
 * overloads build the payload through toByteList and differ only in who picks the sequence number.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableHeadResetToZeroNotifyResponseListener;
import com.bravelio.android.convenience.autogen.targets.animatronic.HasEnableHeadResetToZeroNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class EnableHeadResetToZeroNotifyCommand implements
        HasEnableHeadResetToZeroNotifyCommand,
        HasEnableHeadResetToZeroNotifyWithTargetsCommand,
        HasCommandListenerHandler {

    /**
     * Kept free of duplicates by the add method and copied before each dispatch, so callbacks may
     * add or remove listeners without a ConcurrentModificationException.
     */
    private List<HasEnableHeadResetToZeroNotifyResponseListener> _enableHeadResetToZeroNotifyResponseListeners = new ArrayList<HasEnableHeadResetToZeroNotifyResponseListener>();

    private Toy _toy;

    public EnableHeadResetToZeroNotifyCommand(Toy toy) {
        _toy = toy;
        // The code pair must match the one used by both send methods.
        _toy.registerApiCommand((byte) 23, (byte) 57, this);
    }


    /**
     * Only errorCode reaches listeners; the reply bytes and sequence number are not read.
     */
    private void handleEnableHeadResetToZeroNotifyResponse(byte[] data, long sequenceNumber, byte errorCode) {
        List<HasEnableHeadResetToZeroNotifyResponseListener> listeners = new ArrayList<HasEnableHeadResetToZeroNotifyResponseListener>(_enableHeadResetToZeroNotifyResponseListeners);
        for (HasEnableHeadResetToZeroNotifyResponseListener listener : listeners) {
            listener.enableHeadResetToZeroNotifyResponse(new ResponseStatus(errorCode));
        }
    }

    // Convenience Methods
    public static List<Byte> toByteList(boolean enable) {
        List<Byte> allBytesList = new ArrayList<Byte>();
        // true encodes as 1 and false as 0, giving a list of exactly one byte.
        allBytesList.add((byte) (enable ? 1 : 0));

        return allBytesList;
    }
    // Listeners

    @Override
    public void addEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener listener) {
        // contains compares with equals, so adding the same listener twice leaves one entry.
        if (!_enableHeadResetToZeroNotifyResponseListeners.contains(listener)) {
            _enableHeadResetToZeroNotifyResponseListeners.add(listener);
        }
    }

    @Override
    public void removeEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        _enableHeadResetToZeroNotifyResponseListeners.remove(listener);
    }


    // Commands

    @Override
    public void enableHeadResetToZeroNotify(final boolean enable) {
        byte[] commandData = PrivateUtilities.unwrapByteList(this.toByteList(enable));

        // With no caller value, -1 is sent; cast to byte it stays -1, bit pattern 0xFF.
        int sequenceNumber = -1;
        _toy.sendApiCommand((byte) 23, (byte) 57, commandData, (byte) sequenceNumber);

    }

    @Override
    public void enableHeadResetToZeroNotify(final boolean enable, byte sequenceNumber) {
        byte[] commandData = PrivateUtilities.unwrapByteList(this.toByteList(enable));

        _toy.sendApiCommand((byte) 23, (byte) 57, commandData, sequenceNumber);

    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte errorCode) {


        handleEnableHeadResetToZeroNotifyResponse(data, sequenceNumber, errorCode);

    }
    
    @Override
    public void handleFailure(byte failureCode, String failureMessage, byte sequenceNumber) {
        
        List<HasEnableHeadResetToZeroNotifyResponseListener> listeners = new ArrayList<HasEnableHeadResetToZeroNotifyResponseListener>(_enableHeadResetToZeroNotifyResponseListeners);
        for (HasEnableHeadResetToZeroNotifyResponseListener listener : listeners) {
            listener.enableHeadResetToZeroNotifyResponse(new ResponseStatus(false, failureCode, failureMessage, sequenceNumber));
        }
    }

}
