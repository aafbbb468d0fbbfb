/*
 * Declares a no-argument request for the currently set extended streaming mask, together with add
 * and remove methods for the listeners that receive its response.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;

public interface HasGetExtendedSensorStreamingMaskCommand
{
    /**
     * Retrieves the currently set streaming service mask data
     */
    void getExtendedSensorStreamingMask();

    void addGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener);
    void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener);
}
