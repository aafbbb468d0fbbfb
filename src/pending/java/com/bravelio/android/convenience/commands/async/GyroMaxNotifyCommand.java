/*
 * Reads the one-byte gyro-limit flags from the toy's notification, registered under 0xFF, 0x0C,
 * and passes them undecoded to registered listeners. handleResponse forwards each payload to the
 * private parser. handleFailure sends a failed status with null args to the same listener list,
 * which add and remove keep free of duplicates.
 */
package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.async.GyroMaxNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.async.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.targets.async.HasGyroMaxNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GyroMaxNotifyCommand implements HasGyroMaxNotifyCommand, HasGyroMaxNotifyWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;

    public GyroMaxNotifyCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 0xFF, (byte) 0x0C, this);
    }

    private void handleGyroMaxNotify(byte[] data, long sequenceNumber, byte responseCode) {
        // Null data or sequence number 0 drops the notification, so no listener is called.
        if (data == null || sequenceNumber == 0L) {
            return;
        }

        int offset = 0;
        // The flags stay raw; under the GyroMaxExceededFlags masks one bit marks each axis
        // direction, so 0x05 has X_POSITIVE and Y_POSITIVE set. An empty payload is zero-padded by
        // copyOfRange instead of throwing.
        byte[] bArray_exceedFlags = Arrays.copyOfRange(data, offset, offset + 1);
        short exceedFlags = PrivateUtilities.toShort(bArray_exceedFlags);
        offset = offset + bArray_exceedFlags.length;

        // Dispatch runs over a copy, so listeners may change the list while being notified.
        for (HasGyroMaxNotifyListener listener : new ArrayList<HasGyroMaxNotifyListener>(_gyroMaxNotifyListeners)) {
            listener.gyroMaxNotify(new ResponseStatus(responseCode), new GyroMaxNotifyListenerArgs(exceedFlags));
        }
    }

    public List<HasGyroMaxNotifyListener> _gyroMaxNotifyListeners = new ArrayList<HasGyroMaxNotifyListener>();

    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        // The equals-based check keeps each listener in the list once.
        if (!_gyroMaxNotifyListeners.contains(listener)) {
            _gyroMaxNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte seq, String error_message, byte error_code) {
        for (HasGyroMaxNotifyListener listener : new ArrayList<HasGyroMaxNotifyListener>(_gyroMaxNotifyListeners)) {
            // Failures deliver null args, so listeners must check the status before using them.
            listener.gyroMaxNotify(new ResponseStatus(false, seq, error_message, error_code), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte responseCode) {
        handleGyroMaxNotify(data, sequenceNumber, responseCode);
    }

    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        _gyroMaxNotifyListeners.remove(listener);
    }
}
