/*
 * Wraps the float array of a sensor streaming notification, storing it in the constructor and
 * returning it from getSensorData.
 */
package com.bravelio.android.convenience.listeners.sensor;

/**
 * Implementation of sensor streaming data.
 */
public class SensorStreamingDataNotifyListenerArgs implements HasSensorStreamingDataNotifyListenerArgs {
    // Attributes
    public float[] _sensorData;

    // Constructors
    public SensorStreamingDataNotifyListenerArgs(float[] sensorData) {

        // The array reference is stored, not copied, so the caller and getSensorData share one
        // array, and a change made through either side shows up in the other.
        _sensorData = sensorData;
    }

    @Override
    public float[] getSensorData() {
        return _sensorData;
    }
}
