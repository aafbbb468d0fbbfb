package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.async.GyroMaxNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.autogen.targets.async.HasGyroMaxNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reports which gyro axes exceeded their maximum, as a raw bitmask for listeners.
 */
public class GyroMaxNotifyCommand implements HasGyroMaxNotifyCommand, HasGyroMaxNotifyWithTargetsCommand, HasCommandListenerHandler {
    // Synchronous Listeners
    private List<HasGyroMaxNotifyListener> _gyroMaxNotifyListeners = new ArrayList<HasGyroMaxNotifyListener>();

    // Parent Toy
    private Toy _toy;

    /**
     * Constructor for the GyroMaxNotifyCommand command
     * @param toy parent Toy
     */
    public GyroMaxNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)-1, (byte)0x0C, this);
    }

    /**
     * Emits events from a response message
     * @param body body of the response message
     * @param seq sequence number of the command
     * @param responseCode status code of the  response
     */
    private void handleGyroMaxNotify(byte[] body, long seq, byte responseCode) {
        int index = 0;

        // A null or empty body, or seq 0, is dropped without notifying anyone.
        if (body == null || seq == 0 || body.length < 1) {
            return;
        }
        // Only the first byte is read; extra bytes are ignored.
        byte[] _flags = Arrays.copyOfRange(body, index, 1);
        // Raw mask of AsyncBitmasks.GyroMaxExceededFlags: 0x05 means X_POSITIVE and Y_POSITIVE.
        short flags = PrivateUtilities.toShort(_flags);
        index += _flags.length;
        
        // Create a new list to avoid modification exceptions from inside handlers
        List<HasGyroMaxNotifyListener> currentListeners = new ArrayList<HasGyroMaxNotifyListener>(_gyroMaxNotifyListeners);
        // Snapshot iteration: listeners added during dispatch miss this event, removed ones still
        // get it.
        for (HasGyroMaxNotifyListener listener : currentListeners) {
            listener.gyroMaxNotify(new ResponseStatus(responseCode), new GyroMaxNotifyListenerArgs(
flags));
        }
    }

    /**
     * Adds a listener for the GyroMaxNotify event
     * @param listener listener to add
     */
    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        // Compared with equals(), so adding the same listener twice keeps one entry.
        if (!_gyroMaxNotifyListeners.contains(listener)) {
            _gyroMaxNotifyListeners.add(listener);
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
        List<HasGyroMaxNotifyListener> currentListeners = new ArrayList<HasGyroMaxNotifyListener>(_gyroMaxNotifyListeners);
        for (HasGyroMaxNotifyListener listener : currentListeners) {
            // Failures carry null args, so listeners must check for null first.
            listener.gyroMaxNotify(new ResponseStatus(false, responseCode, reason, deviceId), null);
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
        handleGyroMaxNotify(body, seq, responseCode);
    }

    /**
     * Removes a listener for the GyroMaxNotify event
     * @param listener listener to remove
     */
    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        // Does nothing if the listener was never added.
        _gyroMaxNotifyListeners.remove(listener);
    }
}
