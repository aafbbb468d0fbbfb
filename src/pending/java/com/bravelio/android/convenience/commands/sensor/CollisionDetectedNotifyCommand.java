/*
 * Decodes a fixed-layout collision payload and hands the decoded values to listeners. The Toy
 * routes traffic for 0x18/0x12 to handleResponse, which reads fields in order at a running offset.
 * It scales the first three 2-byte values by 1/4096, splits a flag byte into two booleans, and
 * wraps everything in CollisionDetectedNotifyListenerArgs. Failures reach listeners with null
 * args, so a listener checks the status before reading them.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.CollisionDetectedNotifyListenerArgs;
import com.bravelio.android.convenience.listeners.sensor.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.targets.sensor.HasCollisionDetectedNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollisionDetectedNotifyCommand implements HasCollisionDetectedNotifyCommand, HasCollisionDetectedNotifyWithTargetsCommand, HasCommandListenerHandler {

    public List<HasCollisionDetectedNotifyListener> _collisionDetectedNotifyListeners = new ArrayList<HasCollisionDetectedNotifyListener>();
    public Toy _toy;

    public CollisionDetectedNotifyCommand(Toy toy) {
        this._toy = toy;
        _toy.registerApiCommand((byte)0x18, (byte)0x12, this);
    }


    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
        if (!_collisionDetectedNotifyListeners.contains(listener)) {
            _collisionDetectedNotifyListeners.add(listener);
        }
    }

    public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
        _collisionDetectedNotifyListeners.remove(listener);
    }

    public void handleFailure(byte localSequence, String errorCode, byte deviceSequence)
    {
        for (HasCollisionDetectedNotifyListener listener : new ArrayList<HasCollisionDetectedNotifyListener>(_collisionDetectedNotifyListeners)) {
            // Args are null on failure because there is no payload to decode.
            listener.collisionDetectedNotify(new ResponseStatus(false, localSequence, errorCode, deviceSequence), null);
        }
    }
    
    public void handleResponse(byte[] data, long cookie, byte deviceSequence) {
        handleCollisionDetectedNotify(data, cookie, deviceSequence);
    }
    
    private void handleCollisionDetectedNotify(byte[] data, long cookie, byte deviceSequence) {

        // Null data or a zero cookie drops the event with no listener call at all, unlike
        // handleFailure, which always notifies.
        if (data != null && cookie != 0) {
            // offset grows by each buffer's length, giving the layout x 0-1, y 2-3, z 4-5, axis
            // flags 6, impact X 7-8, impact Y 9-10, speed 11, timestamp 12-15: sixteen bytes in
            // all.
            int offset = 0;
            byte[] dataBuffer = null;
            
            // copyOfRange zero-fills bytes past the end of data and throws
            // ArrayIndexOutOfBoundsException once offset passes data.length, so a short payload
            // yields zeroed fields or an exception.
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 2);
            // Whatever integer toInt returns is divided by 4096: raw 4096 gives 1.0, 2048 gives
            // 0.5 and 1024 gives 0.25; y and z scale the same way.
            float x = PrivateUtilities.toInt(dataBuffer) / 4096.0f;
        
            offset += dataBuffer.length;
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 2);
            float y = PrivateUtilities.toInt(dataBuffer) / 4096.0f;
        
            offset += dataBuffer.length;
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 2);
            float z = PrivateUtilities.toInt(dataBuffer) / 4096.0f;
        
            offset += dataBuffer.length;
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 1);
            short axis = PrivateUtilities.toShort(dataBuffer);
 
            // Bit 0 sets xAxis and bit 1 sets yAxis: 0x03 sets both, 0x02 only yAxis, and higher
            // bits are ignored.
            boolean xAxis = (axis & 0x01) > 0;
            boolean yAxis = (axis & 0x02) > 0;
        
            offset += dataBuffer.length;
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 2);
            // The impact values stay raw integers, unlike x, y and z, which are scaled.
            int ApproximateImpactX = PrivateUtilities.toInt(dataBuffer);
        
            offset += dataBuffer.length;
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 2);
            int ApproximateImpactY = PrivateUtilities.toInt(dataBuffer);
        
            offset += dataBuffer.length;
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 1);
            short Speed = PrivateUtilities.toShort(dataBuffer);
        
            offset += dataBuffer.length;
            dataBuffer = Arrays.copyOfRange(data, offset, offset + 4);
            // The last four bytes become a long through toLong.
            long Timestamp = PrivateUtilities.toLong(dataBuffer);

            // A new ResponseStatus and args object is built per listener, so no two listeners
            // share an instance.
            for (HasCollisionDetectedNotifyListener listener : new ArrayList<HasCollisionDetectedNotifyListener>(_collisionDetectedNotifyListeners)) {
    
                 listener.collisionDetectedNotify(new ResponseStatus(deviceSequence), new CollisionDetectedNotifyListenerArgs(x, y, z, xAxis, yAxis, ApproximateImpactX, ApproximateImpactY, Speed, Timestamp));
            }
        }
    }

}
