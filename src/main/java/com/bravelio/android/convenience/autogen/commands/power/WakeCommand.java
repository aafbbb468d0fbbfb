/*
 * Sends a wake request with no payload to a Toy under the byte pair 19 and 13. The constructor
 * registers this object under that same pair, so the Toy can return replies through handleResponse
 * or handleFailure. Both paths call wakeResponse on each registered listener with a
 * ResponseStatus, built from the reply's status byte or from the failure's code, text and detail.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.autogen.targets.power.HasWakeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class WakeCommand
implements HasWakeCommand, HasWakeWithTargetsCommand, HasCommandListenerHandler {
    /**
     * The add method keeps this list free of duplicates, and removing a listener that is absent
     * leaves it unchanged.
     */
    private List<HasWakeResponseListener> _wakeResponseListeners;

    @Override
    public void wake(byte target) {
        _toy.sendApiCommand((byte)19, (byte)13, null, target);
    }

    private Toy _toy;

    public WakeCommand(Toy toy) {
        this._wakeResponseListeners = new ArrayList<HasWakeResponseListener>();
        _toy = toy;
        _toy.registerApiCommand((byte)19, (byte)13, this);
    }

    private void handleWakeResponse(byte[] data, long time, byte status) {
        // Listeners are called on a snapshot, so additions or removals made inside a callback
        // apply to the next reply, not this one.
        List<HasWakeResponseListener> threadsafeListeners = new ArrayList<HasWakeResponseListener>(_wakeResponseListeners);
        for (HasWakeResponseListener listener : threadsafeListeners) {
            listener.wakeResponse(new ResponseStatus(status));
        }
    }

    @Override
    public void addWakeResponseListener(HasWakeResponseListener listener) {
        if (!_wakeResponseListeners.contains(listener)) {
            _wakeResponseListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte err_code, String err_string, byte err_detail) {
        List<HasWakeResponseListener> threadsafeListeners = new ArrayList<HasWakeResponseListener>(_wakeResponseListeners);
        for (HasWakeResponseListener listener : threadsafeListeners) {
            listener.wakeResponse(new ResponseStatus(false, err_code, err_string, err_detail));
        }
    }

    @Override
    public void handleResponse(byte[] data, long time, byte status) {
        // The data and time arguments are accepted, but only status is used to build the
        // ResponseStatus.
        handleWakeResponse(data, time, status);
    }

    @Override
    public void removeWakeResponseListener(HasWakeResponseListener listener) {
        _wakeResponseListeners.remove(listener);
    }

    @Override
    public void wake() {
        // The overload without a target sends the target byte 255.
        _toy.sendApiCommand((byte)19, (byte)13, null, (byte)255);
    }

}
