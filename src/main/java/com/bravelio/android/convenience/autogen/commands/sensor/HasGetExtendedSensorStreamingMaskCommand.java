package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;

/**
 * Reads back the extended streaming mask, the second 32 bit mask kept alongside the standard one.
 * Like the other getters it returns nothing, and the mask is delivered only to registered response
 * listeners.
 */
public interface HasGetExtendedSensorStreamingMaskCommand {
    /**
     * Retrieve the current streaming service sensor mask.
     */
    void getExtendedSensorStreamingMask();
    
    /**
     * Add a listener for GetExtendedSensorStreamingMask
     *
     * This method registers the specified listener to receive notifications
     * if a response to the GetExtendedSensorStreamingMask command has occurred.
     * 
     * @param listener The listener to add
     */
    void addGetExtendedSensorStreamingMaskResponseListener( HasGetExtendedSensorStreamingMaskResponseListener listener );
    
    /**
     * Remove a listener for GetExtendedSensorStreamingMask
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the GetExtendedSensorStreamingMask command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeGetExtendedSensorStreamingMaskResponseListener( HasGetExtendedSensorStreamingMaskResponseListener listener );
}
