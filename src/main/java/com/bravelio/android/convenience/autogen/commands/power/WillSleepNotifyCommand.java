/*
 * Receives a notification that the Toy delivers under the byte pair 19 and 25 and forwards it to
 * registered listeners as a ResponseStatus. Unlike the other command classes, it has no send
 * method. The constructor's registration is its only link to the Toy, so listeners receive only
 * what the Toy routes here through handleResponse or handleFailure. Listeners are stored without
 * duplicates and called on a copy of the list.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.targets.power.HasWillSleepNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class WillSleepNotifyCommand
implements HasWillSleepNotifyCommand, HasWillSleepNotifyWithTargetsCommand, HasCommandListenerHandler {
    private List<HasWillSleepNotifyListener> _willSleepNotifyListeners;

    private Toy _toy;

    public WillSleepNotifyCommand(Toy toy) {
        this._willSleepNotifyListeners = new ArrayList<HasWillSleepNotifyListener>();
        _toy = toy;
        // This is the only use of _toy; with no send method here, this registration is how the
        // object comes to receive the notification.
        _toy.registerApiCommand((byte)19, (byte)25, this);
    }

    private void handleWillSleepNotify(byte[] data, long time, byte status) {
        // Copying the list first lets a listener unsubscribe inside willSleepNotify without
        // upsetting the loop.
        List<HasWillSleepNotifyListener> threadsafeListeners = new ArrayList<HasWillSleepNotifyListener>(_willSleepNotifyListeners);
        for (HasWillSleepNotifyListener listener : threadsafeListeners) {
            listener.willSleepNotify(new ResponseStatus(status));
        }
    }

    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        if (!_willSleepNotifyListeners.contains(listener)) {
            _willSleepNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte err_code, String err_string, byte err_detail) {
        List<HasWillSleepNotifyListener> threadsafeListeners = new ArrayList<HasWillSleepNotifyListener>(_willSleepNotifyListeners);
        for (HasWillSleepNotifyListener listener : threadsafeListeners) {
            // A failure also arrives as willSleepNotify, with a ResponseStatus flagged false that
            // carries the error code, text and detail.
            listener.willSleepNotify(new ResponseStatus(false, err_code, err_string, err_detail));
        }
    }

    @Override
    public void handleResponse(byte[] data, long time, byte status) {
        handleWillSleepNotify(data, time, status);
    }

    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        // Removing a listener that is not in the list has no effect.
        _willSleepNotifyListeners.remove(listener);
    }

}
