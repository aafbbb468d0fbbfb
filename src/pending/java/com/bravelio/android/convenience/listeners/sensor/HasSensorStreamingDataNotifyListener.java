/*
 * Receives sensor streaming data notifications as a response status plus args that wrap a float
 * array of sensor data.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSensorStreamingDataNotifyListener {
    // Capabilities
    void sensorStreamingDataNotify(HasResponseStatus responseStatus, HasSensorStreamingDataNotifyListenerArgs args);

}
