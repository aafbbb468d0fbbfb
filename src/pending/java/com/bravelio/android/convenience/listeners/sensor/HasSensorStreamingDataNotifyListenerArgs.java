package com.bravelio.android.convenience.listeners.sensor;

/**
 * Local copies of Sensor data.
 */
public interface HasSensorStreamingDataNotifyListenerArgs {
    // Capabilities
    float[] getSensorData();
}
