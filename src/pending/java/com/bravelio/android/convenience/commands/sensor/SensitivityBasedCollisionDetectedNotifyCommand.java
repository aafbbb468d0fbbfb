/*
 * Routes a toy's collision notifications to registered listeners. The constructor registers this
 * object with the toy under a fixed command pair so that later replies reach handleResponse or
 * handleFailure. Listeners are held in a list that skips duplicates. On a reply, the first eight
 * payload bytes are decoded into a collision timestamp, and every listener gets a success status
 * with that timestamp. On a failure, every listener gets a failure status and null arguments.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.SensitivityBasedCollisionDetectedNotifyListenerArgs;
import com.bravelio.android.convenience.targets.sensor.HasSensitivityBasedCollisionDetectedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SensitivityBasedCollisionDetectedNotifyCommand implements HasSensitivityBasedCollisionDetectedNotifyCommand, HasSensitivityBasedCollisionDetectedNotifyWithTargetsCommand, HasCommandListenerHandler{
    public Toy _toy;

    public SensitivityBasedCollisionDetectedNotifyCommand(Toy toy){
        _toy = toy;
        // Registration must happen before any reply can arrive; without it the toy has no handler
        // for this command pair.
        _toy.registerApiCommand((byte)0x18, (byte)0x49, this);
    }

    @Override
    public void addSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listener)
    {
        // The contains check keeps a listener from being notified twice when it is added twice.
        if (!_sensitivityBasedCollisionDetectedNotifyListeners.contains(listener))
        {
            _sensitivityBasedCollisionDetectedNotifyListeners.add(listener);
        }
    }

    @Override
    public void removeSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listener)
    {
        _sensitivityBasedCollisionDetectedNotifyListeners.remove(listener);
    }

    /**
     * Shared by add, remove and both dispatch paths; dispatch always iterates a copy of this list.
     */
    public List<HasSensitivityBasedCollisionDetectedNotifyListener> _sensitivityBasedCollisionDetectedNotifyListeners = new ArrayList<HasSensitivityBasedCollisionDetectedNotifyListener>();

    private void handleSensitivityBasedCollisionDetectedNotify(byte[] data, long timestamp, byte callbackId)
    {
        // A null payload or a zero timestamp is dropped silently, and no listener is called.
        if (data != null && timestamp != 0)
        {
            // Arrays.copyOfRange pads with zero bytes when the payload is shorter than eight, so a
            // 5-byte payload decodes with three trailing zero bytes.
            byte[] collisionTimestampBytes = Arrays.copyOfRange(data, 0, 8);
            long collisionTimestamp = PrivateUtilities.toLong(collisionTimestampBytes);
            int index = collisionTimestampBytes.length;
            // Iterating a snapshot lets a listener add or remove listeners from inside its
            // callback without disturbing the loop.
            List<HasSensitivityBasedCollisionDetectedNotifyListener> listeners = new ArrayList<HasSensitivityBasedCollisionDetectedNotifyListener>(_sensitivityBasedCollisionDetectedNotifyListeners);
            for (HasSensitivityBasedCollisionDetectedNotifyListener listener : listeners)
            {
                listener.sensitivityBasedCollisionDetectedNotify(new ResponseStatus(callbackId), new SensitivityBasedCollisionDetectedNotifyListenerArgs(collisionTimestamp));
            }
        }
    }

    @Override
    public void handleFailure(byte commandId, String commandName, byte serverCode) {
        List<HasSensitivityBasedCollisionDetectedNotifyListener> listeners = new ArrayList<HasSensitivityBasedCollisionDetectedNotifyListener>(_sensitivityBasedCollisionDetectedNotifyListeners);
        for (HasSensitivityBasedCollisionDetectedNotifyListener listener : listeners) {
            // Failure callbacks carry null arguments, so listeners must check the status before
            // reading the arguments.
            listener.sensitivityBasedCollisionDetectedNotify(new ResponseStatus(false, commandId, commandName, serverCode), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long timestamp, byte callbackId) {
        handleSensitivityBasedCollisionDetectedNotify(data, timestamp, callbackId);
    }
}
