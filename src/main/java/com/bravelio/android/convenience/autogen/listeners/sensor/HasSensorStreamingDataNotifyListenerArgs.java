package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * The values arrive as a float array, and no fixed length is declared here.
 */
public interface HasSensorStreamingDataNotifyListenerArgs {
    /**
     * </p>
     * Get the sensor data parameter.
     * </p>
     */
    float[] getSensorData();
}
