/*
 * Relays the toy's will-sleep notification, registered under 0xFF, 0x05, to listeners as a status
 * alone. The handler ignores both the payload and the sequence number, so every response, even one
 * with null data, reaches every listener. Listeners share one list, which add keeps free of
 * duplicates and which both dispatch paths read.
 */
package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.async.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.targets.async.HasWillSleepNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class WillSleepNotifyCommand implements HasWillSleepNotifyCommand, HasWillSleepNotifyWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;

    public WillSleepNotifyCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 0xFF, (byte) 0x05, this);
    }

    private void handleWillSleepNotify(byte[] data, long sequenceNumber, byte responseCode) {
        // The copied list lets a listener unregister itself during the callback without a
        // ConcurrentModificationException.
        for (HasWillSleepNotifyListener listener : new ArrayList<HasWillSleepNotifyListener>(_willSleepNotifyListeners)) {
            listener.willSleepNotify(new ResponseStatus(responseCode));
        }
    }

    public List<HasWillSleepNotifyListener> _willSleepNotifyListeners = new ArrayList<HasWillSleepNotifyListener>();

    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        // contains uses equals, so re-adding an existing listener changes nothing.
        if (!_willSleepNotifyListeners.contains(listener)) {
            _willSleepNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte seq, String error_message, byte error_code) {
        for (HasWillSleepNotifyListener listener : new ArrayList<HasWillSleepNotifyListener>(_willSleepNotifyListeners)) {
            // No args object exists for this event, so a failure differs from a success only in
            // the ResponseStatus fields.
            listener.willSleepNotify(new ResponseStatus(false, seq, error_message, error_code));
        }
    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte responseCode) {
        handleWillSleepNotify(data, sequenceNumber, responseCode);
    }

    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        _willSleepNotifyListeners.remove(listener);
    }
}
