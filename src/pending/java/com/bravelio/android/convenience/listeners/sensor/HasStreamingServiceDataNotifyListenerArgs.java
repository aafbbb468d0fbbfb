package com.bravelio.android.convenience.listeners.sensor;

/**
 * Local copies of Streaming Service data.
 */
public interface HasStreamingServiceDataNotifyListenerArgs {
    // Capabilities
    short[] getSensorData();
    /**
     * Token delivered with the sensor data in the same notification.
     */
    short getToken();

}
