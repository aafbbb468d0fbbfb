/*
 * Sends the toy a sleep command with no payload and reports each reply to registered listeners.
 * The constructor registers the object under the same two command bytes that sleep() uses. The toy
 * then calls handleResponse or handleFailure, and each of these passes a ResponseStatus to every
 * listener.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.targets.power.HasSleepWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the toy to sleep.
 */
public class SleepCommand implements HasSleepCommand, HasSleepWithTargetsCommand, HasCommandListenerHandler
{
    public List<HasSleepResponseListener> _sleepResponseListeners = new ArrayList<HasSleepResponseListener>();

    public Toy _toy;

    public SleepCommand(Toy toy)
    {
        _toy = toy;
        // These bytes must match the ones passed in both sleep overloads.
        _toy.registerApiCommand((byte)0x13, (byte)0x01, this);
    }

    private void handleSleepResponse(byte[] data, long commandId, byte sequenceNumber)
    {
        // The loop iterates over a copy, so a listener may unregister itself from inside
        // sleepResponse without breaking the loop.
        for (HasSleepResponseListener listener : new ArrayList<HasSleepResponseListener>(_sleepResponseListeners))
        {
            listener.sleepResponse(new ResponseStatus(sequenceNumber));
        }
        return;
    }

    @Override
    public void addSleepResponseListener(HasSleepResponseListener listener)
    {
        // Duplicates are skipped, so adding the same listener twice does not double its callbacks.
        if (!_sleepResponseListeners.contains(listener))
            _sleepResponseListeners.add(listener);
        return;
    }

    @Override
    public void handleFailure(byte errorCodeEnum, String errorCodeEnumName, byte deviceId)
    {
        for (HasSleepResponseListener listener : new ArrayList<HasSleepResponseListener>(_sleepResponseListeners))
        {
            // false marks failure; the error code, its name and the device id are passed through
            // unchanged.
            listener.sleepResponse(new ResponseStatus(false, errorCodeEnum, errorCodeEnumName, deviceId));
        }
        return;
    }

    @Override
    public void handleResponse(byte[] data, long commandId, byte sequenceNumber)
    {
        handleSleepResponse(data, commandId, sequenceNumber);
        return;
    }

    @Override
    public void removeSleepResponseListener(HasSleepResponseListener listener)
    {
        _sleepResponseListeners.remove(listener);
        return;
    }

    /**
     * Puts the toy to sleep.
     */
    @Override
    public void sleep()
    {
        // null means the command carries no parameter bytes. 0xFF is the default targets value;
        // the overload below takes targets from the caller instead.
        _toy.sendApiCommand((byte)0x13, (byte)0x01, null, (byte)0xFF);
        return;
    }

    /**
     * Puts the given targets to sleep.
     */
    @Override
    public void sleep(byte targets)
    {
        _toy.sendApiCommand((byte)0x13, (byte)0x01, null, targets);
        return;
    }
}
