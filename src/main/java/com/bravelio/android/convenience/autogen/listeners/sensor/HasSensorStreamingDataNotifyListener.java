package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Async Notify Back the requested streaming information data array from the Bravelio.
 *
 *
 */
public interface HasSensorStreamingDataNotifyListener {
    /**
     * Delivers the notification status with the streamed float values in the args object.
     */
    public void sensorStreamingDataNotify(HasResponseStatus status, HasSensorStreamingDataNotifyListenerArgs args);
}
