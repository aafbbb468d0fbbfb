/*
 * Sends a wake command with no payload and relays each reply to the registered listeners.
 * Registration in the constructor uses the same command bytes as the two wake overloads, and the
 * toy later calls back through handleResponse or handleFailure.
 */
package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.targets.power.HasWakeWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * wakes Bravelio.
 */
public class WakeCommand implements HasWakeCommand, HasWakeWithTargetsCommand, HasCommandListenerHandler
{
    public List<HasWakeResponseListener> _wakeResponseListeners = new ArrayList<HasWakeResponseListener>();

    public Toy _toy;

    public WakeCommand(Toy toy)
    {
        _toy = toy;
        // These bytes must match the ones used in wake() and wake(byte); changing one without the
        // other would break the pairing.
        _toy.registerApiCommand((byte)0x13, (byte)0x0D, this);
    }

    private void handleWakeResponse(byte[] data, long commandId, byte sequenceNumber)
    {
        // The loop runs over a snapshot of the list, so listeners can be added or removed during
        // wakeResponse callbacks.
        for (HasWakeResponseListener listener : new ArrayList<HasWakeResponseListener>(_wakeResponseListeners))
        {
            listener.wakeResponse(new ResponseStatus(sequenceNumber));
        }
        return;
    }

    @Override
    public void addWakeResponseListener(HasWakeResponseListener listener)
    {
        // A listener already in the list, judged by equals, is not added a second time.
        if (!_wakeResponseListeners.contains(listener))
            _wakeResponseListeners.add(listener);
        return;
    }

    @Override
    public void handleFailure(byte errorCodeEnum, String errorCodeEnumName, byte deviceId)
    {
        for (HasWakeResponseListener listener : new ArrayList<HasWakeResponseListener>(_wakeResponseListeners))
        {
            // A failure reaches the same wakeResponse callback as a success, so listeners must
            // check the status to tell the two apart.
            listener.wakeResponse(new ResponseStatus(false, errorCodeEnum, errorCodeEnumName, deviceId));
        }
        return;
    }

    @Override
    public void handleResponse(byte[] data, long commandId, byte sequenceNumber)
    {
        handleWakeResponse(data, commandId, sequenceNumber);
        return;
    }

    @Override
    public void removeWakeResponseListener(HasWakeResponseListener listener)
    {
        _wakeResponseListeners.remove(listener);
        return;
    }

    /**
     * wakes Bravelio.
     */
    @Override
    public void wake()
    {
        // There are no parameter bytes, so null is passed, together with 0xFF as the default
        // targets byte.
        _toy.sendApiCommand((byte)0x13, (byte)0x0D, null, (byte)0xFF);
        return;
    }

    /**
     * wakes Bravelio.
     */
    @Override
    public void wake(byte targets)
    {
        _toy.sendApiCommand((byte)0x13, (byte)0x0D, null, targets);
        return;
    }
}
