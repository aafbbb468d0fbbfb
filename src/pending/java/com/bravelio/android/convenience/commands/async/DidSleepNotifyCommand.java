/*
 * Relays the toy's did-sleep notification, registered under 0xFF, 0x14, to listeners as a status
 * alone. Unlike the commands that decode a payload, its handler reads neither the data nor the
 * sequence number, so every response reaches the listeners, including one with null data.
 * Listeners live in one list that add, remove and both dispatch paths share.
 */
package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.async.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.targets.async.HasDidSleepNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class DidSleepNotifyCommand implements HasDidSleepNotifyCommand, HasDidSleepNotifyWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;

    public DidSleepNotifyCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 0xFF, (byte) 0x14, this);
    }

    private void handleDidSleepNotify(byte[] data, long sequenceNumber, byte responseCode) {

        // The copy lets listeners register or unregister from inside the callback without breaking
        // the iteration.
        for (HasDidSleepNotifyListener listener : new ArrayList<HasDidSleepNotifyListener>(_didSleepNotifyListeners)) {
            listener.didSleepNotify(new ResponseStatus(responseCode));
        }
    }

    public List<HasDidSleepNotifyListener> _didSleepNotifyListeners = new ArrayList<HasDidSleepNotifyListener>();

    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
        // A listener already present, by equals, is not added a second time.
        if (!_didSleepNotifyListeners.contains(listener)) {
            _didSleepNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte seq, String error_message, byte error_code) {
        for (HasDidSleepNotifyListener listener : new ArrayList<HasDidSleepNotifyListener>(_didSleepNotifyListeners)) {
            // The callback has no args parameter, so success and failure differ only in the
            // ResponseStatus passed.
            listener.didSleepNotify(new ResponseStatus(false, seq, error_message, error_code));
        }
    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte responseCode) {
        handleDidSleepNotify(data, sequenceNumber, responseCode);
    }

    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
        _didSleepNotifyListeners.remove(listener);
    }
}
