package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Returns the current sensor streaming interval, packet count and bitmask.
 *
 *
 */
public interface HasGetSensorStreamingMaskResponseListener {
    /**
     * Delivers the reply status with the interval, packet count and mask in the args object.
     */
    public void getSensorStreamingMaskResponse(HasResponseStatus status, HasGetSensorStreamingMaskResponseListenerArgs args);
}
