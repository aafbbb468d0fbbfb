/*
 * Only receives: no method here sends anything. The constructor registers the object with the toy
 * under one command-byte pair, and each arrival through handleResponse or handleFailure is passed
 * to every listener as a ResponseStatus on the same willSleepNotify callback.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.targets.power.HasWillSleepNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Bravelio sends this async packet a moment before it goes to sleep.
 */
public class WillSleepNotifyCommand implements HasWillSleepNotifyCommand, HasWillSleepNotifyWithTargetsCommand, HasCommandListenerHandler
{
    public List<HasWillSleepNotifyListener> _willSleepNotifyListeners = new ArrayList<HasWillSleepNotifyListener>();

    public Toy _toy;

    public WillSleepNotifyCommand(Toy toy)
    {
        _toy = toy;
        // Registering is the only step that connects this object to the toy, since the class has
        // no send method of its own.
        _toy.registerApiCommand((byte)0x13, (byte)0x19, this);
    }

    private void handleWillSleepNotify(byte[] data, long commandId, byte sequenceNumber)
    {
        // The loop iterates over a copy, so listeners may unregister themselves while being
        // notified.
        for (HasWillSleepNotifyListener listener : new ArrayList<HasWillSleepNotifyListener>(_willSleepNotifyListeners))
        {
            // Only the sequence number is passed on; the data bytes and commandId go unused.
            listener.willSleepNotify(new ResponseStatus(sequenceNumber));
        }
        return;
    }

    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener)
    {
        // Adding a listener that is already present does nothing, so each listener gets at most
        // one call per notice.
        if (!_willSleepNotifyListeners.contains(listener))
            _willSleepNotifyListeners.add(listener);
        return;
    }

    @Override
    public void handleFailure(byte errorCodeEnum, String errorCodeEnumName, byte deviceId)
    {
        for (HasWillSleepNotifyListener listener : new ArrayList<HasWillSleepNotifyListener>(_willSleepNotifyListeners))
        {
            // false together with the error fields lets listeners tell a failure from a normal
            // notice on this shared callback.
            listener.willSleepNotify(new ResponseStatus(false, errorCodeEnum, errorCodeEnumName, deviceId));
        }
        return;
    }

    @Override
    public void handleResponse(byte[] data, long commandId, byte sequenceNumber)
    {
        handleWillSleepNotify(data, commandId, sequenceNumber);
        return;
    }

    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener)
    {
        _willSleepNotifyListeners.remove(listener);
        return;
    }
}
