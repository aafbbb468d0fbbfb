/*
 * Decodes the toy's battery-state notification and passes it to every registered listener. The
 * constructor registers this object with the toy under the byte pair 0xFF, 0x01. Incoming payloads
 * arrive through handleResponse, which hands them to the private parser, and handleFailure reports
 * errors to the same listeners. The listener list is the only mutable state, and add, remove and
 * both dispatch paths all share it.
 */
package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.async.BatteryStateChangedNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.async.HasBatteryStateChangedNotifyListener;
import com.bravelio.android.convenience.targets.async.HasBatteryStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BatteryStateChangedNotifyCommand implements HasBatteryStateChangedNotifyCommand, HasBatteryStateChangedNotifyWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;

    public BatteryStateChangedNotifyCommand(Toy toy) {
        _toy = toy;
        // The listener list is set by a field initializer, so it already exists when this object
        // is handed to the toy here, even though it is declared further down.
        _toy.registerApiCommand((byte) 0xFF, (byte) 0x01, this);
    }

    private void handleBatteryStateChangedNotify(byte[] data, long sequenceNumber, byte responseCode) {
        // A null payload or a zero sequence number drops the notification without calling any
        // listener.
        if (data == null || sequenceNumber == 0L) {
            return;
        }

        int offset = 0;
        // Byte 0 holds the power state; copyOfRange pads with zeros, so an empty payload yields
        // one zero byte instead of throwing.
        byte[] bArray_powerState = Arrays.copyOfRange(data, offset, offset + 1);
        // An unmapped code gives a null powerState, which is passed on to listeners unchanged.
        AsyncEnums.PowerStates powerState = AsyncEnums.PowerStates.valueOf(PrivateUtilities.toShort(bArray_powerState));
        offset = offset + bArray_powerState.length;

        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (HasBatteryStateChangedNotifyListener listener : new ArrayList<HasBatteryStateChangedNotifyListener>(_batteryStateChangedNotifyListeners)) {
            listener.batteryStateChangedNotify(new ResponseStatus(responseCode), new BatteryStateChangedNotifyListenerArgs(powerState));
        }
    }

    public List<HasBatteryStateChangedNotifyListener> _batteryStateChangedNotifyListeners = new ArrayList<HasBatteryStateChangedNotifyListener>();

    @Override
    public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
        // contains compares with equals, so one listener is registered at most once and hears each
        // event once.
        if (!_batteryStateChangedNotifyListeners.contains(listener)) {
            _batteryStateChangedNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte seq, String error_message, byte error_code) {
        for (HasBatteryStateChangedNotifyListener listener : new ArrayList<HasBatteryStateChangedNotifyListener>(_batteryStateChangedNotifyListeners)) {
            // On failure listeners get an unsuccessful status and null args, so they must check
            // the status before reading the args.
            listener.batteryStateChangedNotify(new ResponseStatus(false, seq, error_message, error_code), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte responseCode) {
        handleBatteryStateChangedNotify(data, sequenceNumber, responseCode);
    }

    @Override
    public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
        // Removing a listener that was never added changes nothing.
        _batteryStateChangedNotifyListeners.remove(listener);
    }
}
