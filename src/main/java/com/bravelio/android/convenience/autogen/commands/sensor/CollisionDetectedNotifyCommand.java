/*
 * Decodes a collision notification from the toy into typed values and hands them to listeners. The
 * constructor registers for the notification's command bytes, and handleResponse forwards to a
 * parser. The parser reads fixed-size fields in order, advancing the offset arraySize after each
 * one, and guards every read with a check that enough bytes remain. Listeners are called only when
 * all eight fields are present (16 bytes). A shorter payload, null data or a sequence of 0 is
 * dropped without any callback. Failures reach the same callback with an error status and null
 * args.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.sensor.CollisionDetectedNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.targets.sensor.HasCollisionDetectedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollisionDetectedNotifyCommand implements HasCollisionDetectedNotifyCommand, HasCollisionDetectedNotifyWithTargetsCommand, HasCommandListenerHandler {
    private Toy _toy;

    public CollisionDetectedNotifyCommand(Toy toy) {
        _toy = toy;
        _toy.registerApiCommand((byte) 24, (byte) 0x12, this);
    }

    private void handleCollisionDetectedNotify(byte[] data, long sequence, byte deviceId) {

        // A zero sequence is treated like missing data: even a full payload produces no callback.
        if (data != null && sequence != 0 && data.length >= 2) {
            byte[] _imuPitchAxisYaw_bytes = Arrays.copyOfRange(data, 0, 2);
            float _imuPitchAxisYaw = (float) PrivateUtilities.toInt(_imuPitchAxisYaw_bytes);
            // The raw value is scaled down by 4096, so a raw 8192 becomes 2.0 and a raw 2048
            // becomes 0.5. Roll and yaw below use the same scale.
            _imuPitchAxisYaw /= 4096;
            // arraySize is the offset of the next unread byte, here 2.
            int arraySize = _imuPitchAxisYaw_bytes.length;

            if (data.length - arraySize >= 2) {
                byte[] _imuRollAxisYaw_bytes = Arrays.copyOfRange(data, arraySize, arraySize + 2);
                float _imuRollAxisYaw = (float) PrivateUtilities.toInt(_imuRollAxisYaw_bytes);
                _imuRollAxisYaw /= 4096;
                arraySize = arraySize + _imuRollAxisYaw_bytes.length;

                if (data.length - arraySize >= 2) {
                    byte[] _imuYawAxisYaw_bytes = Arrays.copyOfRange(data, arraySize, arraySize + 2);
                    float _imuYawAxisYaw = (float) PrivateUtilities.toInt(_imuYawAxisYaw_bytes);
                    _imuYawAxisYaw /= 4096;
                    arraySize = arraySize + _imuYawAxisYaw_bytes.length;

                    if (data.length - arraySize >= 1) {
                        byte[] _additionalFlags_bytes = Arrays.copyOfRange(data, arraySize, arraySize + 1);
                        short _additionalFlags = (short) PrivateUtilities.toShort(_additionalFlags_bytes);
                        // Bit 0 of the flags byte sets xHit and bit 1 sets yHit, and other bits
                        // are ignored. For example, flags 0x03 gives both true and 0x02 gives only
                        // yHit.
                        boolean _xHit = (_additionalFlags & 0x1) > 0;
                        boolean _yHit = (_additionalFlags & 0x2) > 0;
                        arraySize = arraySize + _additionalFlags_bytes.length;

                        if (data.length - arraySize >= 2) {
                            byte[] _xMagnitude_bytes = Arrays.copyOfRange(data, arraySize, arraySize + 2);
                            int _xMagnitude = PrivateUtilities.toInt(_xMagnitude_bytes);
                            arraySize = arraySize + _xMagnitude_bytes.length;

                            if (data.length - arraySize >= 2) {
                                byte[] _yMagnitude_bytes = Arrays.copyOfRange(data, arraySize, arraySize + 2);
                                int _yMagnitude = PrivateUtilities.toInt(_yMagnitude_bytes);
                                arraySize = arraySize + _yMagnitude_bytes.length;

                                if (data.length - arraySize >= 1) {
                                    byte[] _axis_bytes = Arrays.copyOfRange(data, arraySize, arraySize + 1);
                                    short _axis = (short) PrivateUtilities.toShort(_axis_bytes);
                                    arraySize = arraySize + _axis_bytes.length;

                                    // The offset is 12 at this point, so the payload must be at
                                    // least 16 bytes to reach dispatch. Bytes past 16 are ignored.
                                    if (data.length - arraySize >= 4) {
                                        byte[] _timestamp_bytes = Arrays.copyOfRange(data, arraySize, arraySize + 4);
                                        long _timestamp = (long) PrivateUtilities.toLong(_timestamp_bytes);
                                        arraySize = arraySize + _timestamp_bytes.length;

                                        // Listeners are iterated from a copy so they can
                                        // unregister during the callback.
                                        ArrayList<HasCollisionDetectedNotifyListener> copy = new ArrayList<HasCollisionDetectedNotifyListener>(_collisionDetectedNotifyListeners);
                                        for (HasCollisionDetectedNotifyListener listener : copy) {
                                            // A fresh args object is built for each listener, so
                                            // no two listeners share one instance.
                                            CollisionDetectedNotifyListenerArgs args = new CollisionDetectedNotifyListenerArgs(_imuPitchAxisYaw, _imuRollAxisYaw, _imuYawAxisYaw, _xHit, _yHit, _xMagnitude, _yMagnitude, _axis, _timestamp);
                                            listener.collisionDetectedNotify(new ResponseStatus(deviceId), args);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private List<HasCollisionDetectedNotifyListener> _collisionDetectedNotifyListeners = new ArrayList<HasCollisionDetectedNotifyListener>();
    @Override
    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
        // Adding a listener already present does nothing.
        if (!_collisionDetectedNotifyListeners.contains(listener)) {
            _collisionDetectedNotifyListeners.add(listener);
        }
    }

    @Override
    public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
        _collisionDetectedNotifyListeners.remove(listener);
    }

    @Override
    public void handleFailure(byte errorCode, String errorMessage, byte deviceId) {
        ArrayList<HasCollisionDetectedNotifyListener> copy = new ArrayList<HasCollisionDetectedNotifyListener>(_collisionDetectedNotifyListeners);

        for (HasCollisionDetectedNotifyListener listener : copy) {
            // Args are null on failure, so a listener must check the status before reading them.
            listener.collisionDetectedNotify(new ResponseStatus(false, errorCode, errorMessage, deviceId), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long sequence, byte deviceId) {

        handleCollisionDetectedNotify(data, sequence, deviceId);
    }
}
