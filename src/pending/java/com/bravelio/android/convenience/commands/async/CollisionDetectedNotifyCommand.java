/*
 * Decodes collision notifications from the toy into typed values and passes them to every
 * registered listener. The constructor registers this object under 0xFF, 0x07. handleResponse
 * forwards each payload to the private parser, which moves a running offset through a fixed
 * 16-byte layout. handleFailure sends an error status with null args to the same listeners.
 * Listeners are kept in one shared list, and an add that repeats a listener is ignored.
 */
package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.async.CollisionDetectedNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.async.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.targets.async.HasCollisionDetectedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollisionDetectedNotifyCommand implements HasCollisionDetectedNotifyCommand, HasCollisionDetectedNotifyWithTargetsCommand, HasCommandListenerHandler {
    public Toy _toy;

    public CollisionDetectedNotifyCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 0xFF, (byte) 0x07, this);
    }

    private void handleCollisionDetectedNotify(byte[] data, long sequenceNumber, byte responseCode) {
        // Null data or sequence number 0 ends the call before any field is read or any listener is
        // called.
        if (data == null || sequenceNumber == 0L) {
            return;
        }

        int offset = 0;
        // The layout is x at bytes 0–1, y at 2–3, z at 4–5, axis flags at 6, xMagnitude at 7–8,
        // yMagnitude at 9–10, speed at 11 and timestamp at 12–15. A short payload is zero-padded
        // only while a field's start offset lies inside the array; a start offset past the end
        // makes copyOfRange throw.
        byte[] bArray_x = Arrays.copyOfRange(data, offset, offset + 2);
        // The raw value is divided by 4096 as a float: a raw 2048 gives 0.5 and a raw -4096 gives
        // -1.0. The same scale applies to y and z.
        float x = (float) ((float) PrivateUtilities.toShort(bArray_x) / 4096);
        offset = offset + bArray_x.length;

        byte[] bArray_y = Arrays.copyOfRange(data, offset, offset + 2);
        float y = (float) ((float) PrivateUtilities.toShort(bArray_y) / 4096);
        offset = offset + bArray_y.length;

        byte[] bArray_z = Arrays.copyOfRange(data, offset, offset + 2);
        float z = (float) ((float) PrivateUtilities.toShort(bArray_z) / 4096);
        offset = offset + bArray_z.length;

        byte[] bArray_axis = Arrays.copyOfRange(data, offset, offset + 1);
        short axis = PrivateUtilities.toShort(bArray_axis);

        boolean x_axis = false;
        boolean y_axis = false;
        // Each bit is tested on its own, so an axis byte of 0x03 sets both flags, 0x02 sets only
        // y_axis, and all higher bits are ignored.
        if ((axis & AsyncBitmasks.CollisionAxis.X_AXIS) > 0) x_axis = true;
        if ((axis & AsyncBitmasks.CollisionAxis.Y_AXIS) > 0) y_axis = true;
        offset = offset + bArray_axis.length;

        byte[] bArray_xMagnitude = Arrays.copyOfRange(data, offset, offset + 2);
        short xMagnitude = PrivateUtilities.toShort(bArray_xMagnitude);
        offset = offset + bArray_xMagnitude.length;

        byte[] bArray_yMagnitude = Arrays.copyOfRange(data, offset, offset + 2);
        short yMagnitude = PrivateUtilities.toShort(bArray_yMagnitude);
        offset = offset + bArray_yMagnitude.length;

        byte[] bArray_speed = Arrays.copyOfRange(data, offset, offset + 1);
        short speed = PrivateUtilities.toShort(bArray_speed);
        offset = offset + bArray_speed.length;

        byte[] bArray_timestamp = Arrays.copyOfRange(data, offset, offset + 4);
        // The four timestamp bytes are read with toLong, so the value is not narrowed to a short
        // like the other fields.
        long timestamp = PrivateUtilities.toLong(bArray_timestamp);
        offset = offset + bArray_timestamp.length;

        // Listeners are notified from a snapshot, so one that removes itself during the callback
        // does not disturb the loop.
        for (HasCollisionDetectedNotifyListener listener : new ArrayList<HasCollisionDetectedNotifyListener>(_collisionDetectedNotifyListeners)) {
            listener.collisionDetectedNotify(new ResponseStatus(responseCode), new CollisionDetectedNotifyListenerArgs(x, y, z, x_axis, y_axis, xMagnitude, yMagnitude, speed, timestamp));
        }
    }

    public List<HasCollisionDetectedNotifyListener> _collisionDetectedNotifyListeners = new ArrayList<HasCollisionDetectedNotifyListener>();

    @Override
    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
        if (!_collisionDetectedNotifyListeners.contains(listener)) {
            _collisionDetectedNotifyListeners.add(listener);
        }
    }

    @Override
    public void handleFailure(byte seq, String error_message, byte error_code) {
        for (HasCollisionDetectedNotifyListener listener : new ArrayList<HasCollisionDetectedNotifyListener>(_collisionDetectedNotifyListeners)) {
            // Failure calls pass null in place of the collision args, so listeners must check the
            // status first.
            listener.collisionDetectedNotify(new ResponseStatus(false, seq, error_message, error_code), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long sequenceNumber, byte responseCode) {
        handleCollisionDetectedNotify(data, sequenceNumber, responseCode);
    }

    @Override
    public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
        _collisionDetectedNotifyListeners.remove(listener);
    }
}
