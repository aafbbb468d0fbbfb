/*
 * Callback for the extended streaming mask reply; the mask arrives through the args object as a
 * long from getDataMask.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Returns the current extended sensor streaming bitmask.
 *
 *
 */
public interface HasGetExtendedSensorStreamingMaskResponseListener {
    public void getExtendedSensorStreamingMaskResponse(HasResponseStatus status, HasGetExtendedSensorStreamingMaskResponseListenerArgs args);
}
