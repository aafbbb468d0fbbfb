/*
 * Carries sensor values as a float array; constructor and getter share the caller's array
 * reference, so changes to it show through.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class SensorStreamingDataNotifyListenerArgs implements HasSensorStreamingDataNotifyListenerArgs {
    public SensorStreamingDataNotifyListenerArgs(float[] sensorData) {
        _sensorData = sensorData;
    }

    private float[] _sensorData;
    /**
     * </p>
     * Get the sensor data parameter.
     * </p>
     */
    public float[] getSensorData() {
        return _sensorData;
    }
}
