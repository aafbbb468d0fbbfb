/*
 * Declares a no-argument request for the currently set sensor streaming mask, together with add
 * and remove methods for listeners that receive its response.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetSensorStreamingMaskResponseListener;

public interface HasGetSensorStreamingMaskCommand
{
    /**
     * Retrieves the currently set streaming service mask data
     */
    public void getSensorStreamingMask();

    public void addGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener);
    public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener);
}
