/*
 * Holds streamed sensor data for a listener.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

public class SensorStreamingDataNotifyListenerArgs implements HasSensorStreamingDataNotifyListenerArgs{

   private short[] _sensorData;

    public SensorStreamingDataNotifyListenerArgs(
         short[] sensorData
    )
    {
      // Keeps the array reference without copying it, so getSensorData returns the very array
      // passed in and later changes to it show through.
      _sensorData = sensorData;
    }

    public short[] getSensorData(){ return _sensorData;}

}
