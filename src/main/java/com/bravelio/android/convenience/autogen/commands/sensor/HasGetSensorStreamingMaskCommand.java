package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetSensorStreamingMaskResponseListener;

/**
 * Reads the standard streaming mask, the one written by setSensorStreamingMask; the extended mask
 * has its own getter. Nothing is returned directly, and the mask reaches the registered response
 * listeners.
 */
public interface HasGetSensorStreamingMaskCommand {
    /**
     * Retrieve the current streaming service sensor mask.
     */
    void getSensorStreamingMask();
    
    /**
     * Add a listener for GetSensorStreamingMask
     *
     * This method registers the specified listener to receive notifications
     * if a response to the GetSensorStreamingMask command has occurred.
     * 
     * @param listener The listener to add
     */
    void addGetSensorStreamingMaskResponseListener( HasGetSensorStreamingMaskResponseListener listener );
    
    /**
     * Remove a listener for GetSensorStreamingMask
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the GetSensorStreamingMask command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeGetSensorStreamingMaskResponseListener( HasGetSensorStreamingMaskResponseListener listener );
}
