/*
 * Sends a sleep request with no payload to a Toy and passes each reply or failure to registered
 * listeners as a ResponseStatus. The constructor registers this object under the bytes 19 and 1,
 * the same pair both sleep overloads send with, so replies return through handleResponse or
 * handleFailure. Listeners are deduplicated when added and copied before each dispatch.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasSleepWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class SleepCommand
implements HasSleepCommand, HasSleepWithTargetsCommand, HasCommandListenerHandler {
    private List<HasSleepResponseListener> _sleepResponseListeners;

    @Override
    public void sleep(byte target) {
        // A null payload is passed because the command carries no data.
        _toy.sendApiCommand((byte)19, (byte)1, null, target);
    }

    private Toy _toy;

    public SleepCommand(Toy toy) {
        this._sleepResponseListeners = new ArrayList<HasSleepResponseListener>();
        _toy = toy;
        _toy.registerApiCommand((byte)19, (byte)1, this);
    }

    private void handleSleepResponse(byte[] data, long time, byte status) {
        // The copy lets a listener remove itself during sleepResponse without breaking the loop.
        List<HasSleepResponseListener> threadsafeListeners = new ArrayList<HasSleepResponseListener>(_sleepResponseListeners);
        for (HasSleepResponseListener listener : threadsafeListeners) {
            listener.sleepResponse(new ResponseStatus(status));
        }
    }

    @Override
    public void addSleepResponseListener(HasSleepResponseListener listener) {
        if (!_sleepResponseListeners.contains(listener)) {
            _sleepResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte err_code, String err_string, byte err_detail) {
        List<HasSleepResponseListener> threadsafeListeners = new ArrayList<HasSleepResponseListener>(_sleepResponseListeners);
        for (HasSleepResponseListener listener : threadsafeListeners) {
            // Failures also reach listeners through sleepResponse, marked by the false flag in
            // ResponseStatus.
            listener.sleepResponse(new ResponseStatus(false, err_code, err_string, err_detail));
        }
    }

    @Override
    public void handleResponse(byte[] data, long time, byte status) {
        handleSleepResponse(data, time, status);
    }

    @Override
    public void removeSleepResponseListener(HasSleepResponseListener listener) {
        _sleepResponseListeners.remove(listener);
    }

    @Override
    public void sleep() {
        // Uses the target byte 255 where the caller gives none.
        _toy.sendApiCommand((byte)19, (byte)1, null, (byte)255);
    }

}
