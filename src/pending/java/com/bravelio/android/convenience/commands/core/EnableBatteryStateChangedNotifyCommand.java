/*
 * Sends a one-byte enable flag to the toy and reports the outcome to registered listeners. The
 * constructor registers the object with its Toy under the same two byte values the send methods
 * use. Callers then add listeners and call enableBatteryStateChangedNotify. After that,
 * handleResponse or handleFailure passes a ResponseStatus to each listener in a snapshot of the
 * list. Listeners get only a status, never decoded payload values.
 */
package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.targets.core.HasEnableBatteryStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnableBatteryStateChangedNotifyCommand
        implements HasEnableBatteryStateChangedNotifyCommand,
            HasEnableBatteryStateChangedNotifyWithTargetsCommand,
            HasCommandListenerHandler {
    /**
     * The add method keeps duplicates out of this list, and listeners are notified in the order
     * they were added.
     */
    public List<HasEnableBatteryStateChangedNotifyResponseListener> _enableBatteryStateChangedNotifyResponseListeners = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>();

    public Toy _toy;
    
    public EnableBatteryStateChangedNotifyCommand(Toy parentToy) {
        _toy = parentToy;
        // The constructor argument is dereferenced here, so it must not be null.
        _toy.registerApiCommand((byte)0, (byte)33, this);
    }
    
    /**
     * Encodes the flag as a single byte: true gives [1] and false gives [0].
     */
    public static List<Byte> toByteList(
        boolean enable) {
        List<Byte> cmdData = new ArrayList<Byte>();

        Byte[] rawEnable = { (byte)(enable ? 1 : 0) };
        Collections.addAll(cmdData, rawEnable);

        return cmdData;
    }
    
    private void handleEnableBatteryStateChangedNotifyResponse(byte[] data, long seq, byte errorCode) {
        ResponseStatus responseStatus;
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException on the live list.
        List<HasEnableBatteryStateChangedNotifyResponseListener> tempEnableBatteryStateChangedNotifyResponseListeners = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>(this._enableBatteryStateChangedNotifyResponseListeners);
        for (HasEnableBatteryStateChangedNotifyResponseListener listener : tempEnableBatteryStateChangedNotifyResponseListeners) {
            // data and seq are ignored here, and each listener gets its own ResponseStatus built
            // only from errorCode.
            responseStatus = new ResponseStatus(errorCode);

            listener.enableBatteryStateChangedNotifyResponse(responseStatus);
        }
    }
    
    public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener) {
        // contains compares with equals, so registering an equal listener twice still gets it only
        // one callback per response.
        if (!this._enableBatteryStateChangedNotifyResponseListeners.contains(listener)) {
            this._enableBatteryStateChangedNotifyResponseListeners.add(listener);
        }
    }

    public void enableBatteryStateChangedNotify(
        boolean enable) {
        byte[] cmdData = PrivateUtilities.unwrapByteList(EnableBatteryStateChangedNotifyCommand.toByteList(enable));
        // Passes (byte)-1 as the sequence, while the overload at the end takes the sequence from
        // the caller.
        _toy.sendApiCommand((byte)0, (byte)33, cmdData, (byte)-1);
    }
    
    public void handleFailure(byte sequenceNumber, String message, byte errorCode) {
        List<HasEnableBatteryStateChangedNotifyResponseListener> tempEnableBatteryStateChangedNotifyResponseListeners = new ArrayList<HasEnableBatteryStateChangedNotifyResponseListener>(this._enableBatteryStateChangedNotifyResponseListeners);
        for (HasEnableBatteryStateChangedNotifyResponseListener listener : tempEnableBatteryStateChangedNotifyResponseListeners) {
            // A failure status is built with false plus the caller's sequence number, message and
            // error code.
            ResponseStatus responseStatus = new ResponseStatus(false, sequenceNumber, message, errorCode);
            listener.enableBatteryStateChangedNotifyResponse(responseStatus);
        }
    }
    
    public void handleResponse(byte[] data, long seq, byte errorCode) {
        this.handleEnableBatteryStateChangedNotifyResponse(data, seq, errorCode);
    }
    
    public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener) {
        this._enableBatteryStateChangedNotifyResponseListeners.remove(listener);
    }
    
    public void enableBatteryStateChangedNotify(
        boolean enable, 
        byte commandSequence) {
        byte[] cmdData = PrivateUtilities.unwrapByteList(EnableBatteryStateChangedNotifyCommand.toByteList(enable));
        _toy.sendApiCommand((byte)0, (byte)33, cmdData, commandSequence);
    }
}
