package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.async.CollisionDetectedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.targets.async.HasCollisionDetectedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Decodes 16-byte collision notifications into scaled floats, axis flags and raw values for
 * listeners.
 */
public class CollisionDetectedNotifyCommand implements HasCollisionDetectedNotifyCommand, HasCollisionDetectedNotifyWithTargetsCommand, HasCommandListenerHandler {
    // Synchronous Listeners
    private List<HasCollisionDetectedNotifyListener> _collisionDetectedNotifyListeners = new ArrayList<HasCollisionDetectedNotifyListener>();

    // Parent Toy
    private Toy _toy;

    /**
     * Constructor for the CollisionDetectedNotifyCommand command
     * @param toy parent Toy
     */
    public CollisionDetectedNotifyCommand(Toy toy)
    {
        _toy = toy;
        _toy.registerApiCommand((byte)-1, (byte)0x07, this);
    }

    /**
     * Emits events from a response message
     * @param body body of the response message
     * @param seq sequence number of the command
     * @param responseCode status code of the  response
     */
    private void handleCollisionDetectedNotify(byte[] body, long seq, byte responseCode) {
        int index = 0;

        // Only null, seq 0 or a body under 2 bytes is rejected here; shorter bodies are cut off by
        // the per-field checks below.
        if (body == null || seq == 0 || body.length < 2) {
            return;
        }
        // index is 0 here, so the end offset 2 equals index + 2.
        byte[] _x = Arrays.copyOfRange(body, index, 2);
        // Raw value divided by 4096: a raw 8192 gives 2.0, a raw 2048 gives 0.5.
        float x = PrivateUtilities.toShort(_x) / 4096f;
        index += _x.length;
        // Every such check returns before any listener is called, so a body short of the full 16
        // bytes (2+2+2+1+2+2+1+4) produces no event at all.
        if((body.length - index) < 2) return; // return if we have no more bytes
        
        byte[] _iy = Arrays.copyOfRange(body, index, index + 2);
        float iy = PrivateUtilities.toShort(_iy) / 4096f;
        index += _iy.length;
        if((body.length - index) < 2) return; // return if we have no more bytes
        
        byte[] _z = Arrays.copyOfRange(body, index, index + 2);
        float z = PrivateUtilities.toShort(_z) / 4096f;
        index += _z.length;
        if((body.length - index) < 1) return; // return if we have no more bytes
        
        byte[] _axis = Arrays.copyOfRange(body, index, index + 1);
        short axisIndex = PrivateUtilities.toShort(_axis);
        // Masks match AsyncBitmasks.CollisionAxis; a byte of 3 sets both flags and higher bits are
        // ignored.
        boolean xAxis = (axisIndex & 0x01) > 0; boolean yAxis = (axisIndex & 0x02) > 0;
        index += _axis.length;
        if((body.length - index) < 2) return; // return if we have no more bytes
        
        byte[] _xMagnitude = Arrays.copyOfRange(body, index, index + 2);
        // Magnitudes and speed are passed on unscaled, unlike x, iy and z.
        short xMagnitude = PrivateUtilities.toShort(_xMagnitude);
        index += _xMagnitude.length;
        if((body.length - index) < 2) return; // return if we have no more bytes
        
        byte[] _yMagnitude = Arrays.copyOfRange(body, index, index + 2);
        short yMagnitude = PrivateUtilities.toShort(_yMagnitude);
        index += _yMagnitude.length;
        if((body.length - index) < 1) return; // return if we have no more bytes
        
        byte[] _speed = Arrays.copyOfRange(body, index, index + 1);
        short speed = PrivateUtilities.toShort(_speed);
        index += _speed.length;
        if((body.length - index) < 4) return; // return if we have no more bytes
        
        byte[] _timestamp = Arrays.copyOfRange(body, index, index + 4);
        long timestamp = PrivateUtilities.toLong(_timestamp);
        // Bytes past the sixteenth are ignored.
        index += _timestamp.length;
        
        // Create a new list to avoid modification exceptions from inside handlers
        List<HasCollisionDetectedNotifyListener> currentListeners = new ArrayList<HasCollisionDetectedNotifyListener>(_collisionDetectedNotifyListeners);
        for (HasCollisionDetectedNotifyListener listener : currentListeners) {
            listener.collisionDetectedNotify(new ResponseStatus(responseCode), new CollisionDetectedNotifyListenerArgs(
x,
iy,
z,
xAxis,
yAxis,
xMagnitude,
yMagnitude,
speed,
timestamp));
        }
    }

    /**
     * Adds a listener for the CollisionDetectedNotify event
     * @param listener listener to add
     */
    @Override
    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
        // Compared with equals(), so a listener is kept once however often it is added.
        if (!_collisionDetectedNotifyListeners.contains(listener)) {
            _collisionDetectedNotifyListeners.add(listener);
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
        List<HasCollisionDetectedNotifyListener> currentListeners = new ArrayList<HasCollisionDetectedNotifyListener>(_collisionDetectedNotifyListeners);
        for (HasCollisionDetectedNotifyListener listener : currentListeners) {
            // Failures carry null args, so listeners must check for null first.
            listener.collisionDetectedNotify(new ResponseStatus(false, responseCode, reason, deviceId), null);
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
        handleCollisionDetectedNotify(body, seq, responseCode);
    }

    /**
     * Removes a listener for the CollisionDetectedNotify event
     * @param listener listener to remove
     */
    @Override
    public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
        // Does nothing if the listener was never added.
        _collisionDetectedNotifyListeners.remove(listener);
    }
}
