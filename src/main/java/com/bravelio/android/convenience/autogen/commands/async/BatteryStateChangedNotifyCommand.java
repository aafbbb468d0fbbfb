package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.async.BatteryStateChangedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.targets.async.HasBatteryStateChangedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns battery-state notifications into listener calls, made synchronously on the thread that
 * calls handleResponse, in the order listeners were added.
 */
public class BatteryStateChangedNotifyCommand implements HasBatteryStateChangedNotifyCommand, HasBatteryStateChangedNotifyWithTargetsCommand, HasCommandListenerHandler {
    // Synchronous Listeners
    private List<HasBatteryStateChangedNotifyListener> _batteryStateChangedNotifyListeners = new ArrayList<HasBatteryStateChangedNotifyListener>();

    // Parent Toy
    private Toy _toy;

    /**
     * Constructor for the BatteryStateChangedNotifyCommand command
     * @param toy parent Toy
     */
    public BatteryStateChangedNotifyCommand(Toy toy)
    {
        _toy = toy;
        // Field initializers run before this body, so a message delivered right after registration
        // finds an empty listener list, not null.
        _toy.registerApiCommand((byte)-1, (byte)0x01, this);
    }

    /**
     * Emits events from a response message
     * @param body body of the response message
     * @param seq sequence number of the command
     * @param responseCode status code of the  response
     */
    private void handleBatteryStateChangedNotify(byte[] body, long seq, byte responseCode) {
        int index = 0;

        // A null or empty body, or seq 0, is dropped silently: no listener call, not even a
        // failure.
        if (body == null || seq == 0 || body.length < 1) {
            return;
        }
        // Only the first byte is read; any further bytes are ignored.
        byte[] _powerState = Arrays.copyOfRange(body, index, 1);
        // powerState is null when the byte is not a known PowerStates code, and listeners receive
        // that null.
        AsyncEnums.PowerStates powerState = AsyncEnums.PowerStates.valueOf(PrivateUtilities.toShort((_powerState)));
        index += _powerState.length;

        // Create a new list to avoid modification exceptions from inside handlers
        List<HasBatteryStateChangedNotifyListener> currentListeners = new ArrayList<HasBatteryStateChangedNotifyListener>(_batteryStateChangedNotifyListeners);
        // Iterating the snapshot means listeners added during dispatch miss this event, while ones
        // removed during it still receive it.
        for (HasBatteryStateChangedNotifyListener listener : currentListeners) {
            listener.batteryStateChangedNotify(new ResponseStatus(responseCode), new BatteryStateChangedNotifyListenerArgs(
powerState));
        }
    }

    /**
     * Adds a listener for the BatteryStateChangedNotify event
     * @param listener listener to add
     */
    @Override
    public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
        // Compared with equals(), so adding the same listener twice keeps one entry.
        if (!_batteryStateChangedNotifyListeners.contains(listener)) {
            _batteryStateChangedNotifyListeners.add(listener);
        }
    }

    /**
     * Generate a failure message to handlers
     * @param deviceId source device id
     * @param reason failure message
     * @param responseCode status code
     */
    @Override
    public void handleFailure(byte responseCode, String reason, byte deviceId) {
        // Create a new list to avoid modification exceptions from inside handlers
        List<HasBatteryStateChangedNotifyListener> currentListeners = new ArrayList<HasBatteryStateChangedNotifyListener>(_batteryStateChangedNotifyListeners);
        for (HasBatteryStateChangedNotifyListener listener : currentListeners) {
            // Failures carry null args, so listeners must check for null before reading them.
            listener.batteryStateChangedNotify(new ResponseStatus(false, responseCode, reason, deviceId), null);
        }
    }

    /**
     * Implements the HasCommandListenerHandler interface, emits events from a response
     * message for this command
     * @param body body of the response message
     * @param seq sequence number of the command
     * @param responseCode status code of the  response
     */
    @Override
    public void handleResponse(byte[] body, long seq, byte responseCode) {
        handleBatteryStateChangedNotify(body, seq, responseCode);
    }

    /**
     * Removes a listener for the BatteryStateChangedNotify event
     * @param listener listener to remove
     */
    @Override
    public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
        // Does nothing if the listener was never added.
        _batteryStateChangedNotifyListeners.remove(listener);
    }
}
