package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.targets.async.HasDidSleepNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Sleep notification with no payload; listeners receive only the response status.
 */
public class DidSleepNotifyCommand implements HasDidSleepNotifyCommand, HasDidSleepNotifyWithTargetsCommand, HasCommandListenerHandler {
    // Synchronous Listeners
    private List<HasDidSleepNotifyListener> _didSleepNotifyListeners = new ArrayList<HasDidSleepNotifyListener>();

    // Parent Toy
    private Toy _toy;

    /**
     * Constructor for the DidSleepNotifyCommand command
     * @param toy parent Toy
     */
    public DidSleepNotifyCommand(Toy toy)
    {
        _toy = toy;
        // Registered after _toy is set and after the listener list exists, so an early message
        // finds an empty list.
        _toy.registerApiCommand((byte)-1, (byte)0x14, this);
    }

    /**
     * Emits events from a response message
     * @param body body of the response message
     * @param seq sequence number of the command
     * @param responseCode status code of the  response
     */
    private void handleDidSleepNotify(byte[] body, long seq, byte responseCode) {
        // Create a new list to avoid modification exceptions from inside handlers
        List<HasDidSleepNotifyListener> currentListeners = new ArrayList<HasDidSleepNotifyListener>(_didSleepNotifyListeners);
        // body and seq are never checked, so unlike the payload commands this notifies even for a
        // null body or seq 0.
        for (HasDidSleepNotifyListener listener : currentListeners) {
            listener.didSleepNotify(new ResponseStatus(responseCode));
        }
    }

    /**
     * Adds a listener for the DidSleepNotify event
     * @param listener listener to add
     */
    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
        // Compared with equals(), so duplicates are kept once.
        if (!_didSleepNotifyListeners.contains(listener)) {
            _didSleepNotifyListeners.add(listener);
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
        List<HasDidSleepNotifyListener> currentListeners = new ArrayList<HasDidSleepNotifyListener>(_didSleepNotifyListeners);
        for (HasDidSleepNotifyListener listener : currentListeners) {
            // Failures reuse the same callback, told apart only by the status.
            listener.didSleepNotify(new ResponseStatus(false, responseCode, reason, deviceId));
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
        handleDidSleepNotify(body, seq, responseCode);
    }

    /**
     * Removes a listener for the DidSleepNotify event
     * @param listener listener to remove
     */
    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
        // Does nothing if the listener was never added.
        _didSleepNotifyListeners.remove(listener);
    }
}
