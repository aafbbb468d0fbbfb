package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * The token and data arrive together, and the data uses short values rather than floats.
 */
public interface HasStreamingServiceDataNotifyListenerArgs {
    /**
     * </p>
     * Get the token parameter.
     * </p>
     */
    short getToken();
    /**
     * </p>
     * Get the sensor data parameter.
     * </p>
     */
    short[] getSensorData();
}
