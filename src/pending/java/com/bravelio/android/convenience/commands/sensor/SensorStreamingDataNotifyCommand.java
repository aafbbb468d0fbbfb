/*
 * Turns a toy's streaming sensor notifications into float arrays for listeners. The constructor
 * registers this object with the toy so that replies for its command pair reach handleResponse or
 * handleFailure. On a reply, the payload is cut into consecutive 4-byte groups, each decoded to a
 * float, and the resulting array goes to every registered listener. On a failure, every listener
 * gets a failure status and null arguments.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.sensor.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.SensorStreamingDataNotifyListenerArgs;
import com.bravelio.android.convenience.targets.sensor.HasSensorStreamingDataNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SensorStreamingDataNotifyCommand implements HasSensorStreamingDataNotifyCommand, HasSensorStreamingDataNotifyWithTargetsCommand, HasCommandListenerHandler{
    public Toy _toy;

    public SensorStreamingDataNotifyCommand(Toy toy){
        _toy = toy;
        // Registering in the constructor means the toy can route notifications as soon as the
        // object exists.
        _toy.registerApiCommand((byte)0x18, (byte)0x02, this);
    }
    @Override
    public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener)
    {
        if (!_sensorStreamingDataNotifyListeners.contains(listener))
        {
            _sensorStreamingDataNotifyListeners.add(listener);
        }
    }

    @Override
    public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener)
    {
        _sensorStreamingDataNotifyListeners.remove(listener);
    }

    public List<HasSensorStreamingDataNotifyListener> _sensorStreamingDataNotifyListeners = new ArrayList<HasSensorStreamingDataNotifyListener>();

    private void handleSensorStreamingDataNotify(byte[] data, long timestamp, byte callbackId)
    {
        if (data != null && timestamp != 0)
        {
            // Float.SIZE / Byte.SIZE is 32 / 8, which gives 4 bytes per float.
            int floatLength = Float.SIZE / Byte.SIZE;
            // Integer division drops any partial float; a 10-byte payload gives 2 floats and
            // ignores its last 2 bytes.
            int numberOfFloats = (data.length - 0) / floatLength;
            // at most 255 values are read from one notification
            numberOfFloats = Math.min(numberOfFloats, 0xFF);
            float[] sensorData = new float[numberOfFloats];
            int index = 0;
            for (int indx = 0; indx < numberOfFloats; indx++)
            {
                // Each pass reads the 4 bytes starting at index, so floats are decoded in payload
                // order with no gaps.
                byte[] floatBytes = Arrays.copyOfRange(data, index, index + floatLength);
                sensorData[indx] = PrivateUtilities.toFloat(floatBytes);
                index += floatBytes.length;
            }
            // Dispatch iterates a copy, so listeners may add or remove listeners during the
            // callback.
            List<HasSensorStreamingDataNotifyListener> listeners = new ArrayList<HasSensorStreamingDataNotifyListener>(_sensorStreamingDataNotifyListeners);
            for (HasSensorStreamingDataNotifyListener listener : listeners)
            {
                listener.sensorStreamingDataNotify(new ResponseStatus(callbackId), new SensorStreamingDataNotifyListenerArgs(sensorData));
            }
        }
    }

    @Override
    public void handleFailure(byte commandId, String commandName, byte serverCode) {
        List<HasSensorStreamingDataNotifyListener> listeners = new ArrayList<HasSensorStreamingDataNotifyListener>(_sensorStreamingDataNotifyListeners);
        for (HasSensorStreamingDataNotifyListener listener : listeners) {
            // Failure callbacks pass null arguments in place of sensor data.
            listener.sensorStreamingDataNotify(new ResponseStatus(false, commandId, commandName, serverCode), null);
        }
    }

    @Override
    public void handleResponse(byte[] data, long timestamp, byte callbackId) {
        handleSensorStreamingDataNotify(data, timestamp, callbackId);
    }
}
