package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.targets.async.HasWillSleepNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sleep-warning notification with no payload; listeners receive only the response status.
 */
public class WillSleepNotifyCommand implements HasWillSleepNotifyCommand, HasWillSleepNotifyWithTargetsCommand, HasCommandListenerHandler {
    // Synchronous Listeners
    private List<HasWillSleepNotifyListener> _willSleepNotifyListeners = new ArrayList<HasWillSleepNotifyListener>();

    // Parent Toy
    private Toy _toy;

    /**
     * Constructor for the WillSleepNotifyCommand command
     * @param toy parent Toy
     */
    public WillSleepNotifyCommand(Toy toy)
    {
        _toy = toy;
        // Registered after _toy is set and after the listener list exists, so an early message
        // finds an empty list.
        _toy.registerApiCommand((byte)-1, (byte)0x05, this);
    }

    /**
     * Emits events from a response message
     * @param body body of the response message
     * @param seq sequence number of the command
     * @param responseCode status code of the  response
     */
    private void handleWillSleepNotify(byte[] body, long seq, byte responseCode) {
        // Create a new list to avoid modification exceptions from inside handlers
        List<HasWillSleepNotifyListener> currentListeners = new ArrayList<HasWillSleepNotifyListener>(_willSleepNotifyListeners);
        // body and seq are never checked, so this notifies even for a null body or seq 0.
        for (HasWillSleepNotifyListener listener : currentListeners) {
            listener.willSleepNotify(new ResponseStatus(responseCode));
        }
    }

    /**
     * Adds a listener for the WillSleepNotify event
     * @param listener listener to add
     */
    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        // Compared with equals(), so duplicates are kept once.
        if (!_willSleepNotifyListeners.contains(listener)) {
            _willSleepNotifyListeners.add(listener);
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
        List<HasWillSleepNotifyListener> currentListeners = new ArrayList<HasWillSleepNotifyListener>(_willSleepNotifyListeners);
        for (HasWillSleepNotifyListener listener : currentListeners) {
            // Failures reuse the same callback, told apart only by the status.
            listener.willSleepNotify(new ResponseStatus(false, responseCode, reason, deviceId));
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
        handleWillSleepNotify(body, seq, responseCode);
    }

    /**
     * Removes a listener for the WillSleepNotify event
     * @param listener listener to remove
     */
    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        // Does nothing if the listener was never added.
        _willSleepNotifyListeners.remove(listener);
    }
}
