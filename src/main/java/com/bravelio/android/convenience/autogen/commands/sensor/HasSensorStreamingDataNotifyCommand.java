package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensorStreamingDataNotifyListener;

/**
 * Manages listeners for SensorStreamingDataNotify messages only. Which fields those messages carry
 * is decided by the standard and extended streaming masks, both of which must be set to get both
 * kinds of field.
 */
public interface HasSensorStreamingDataNotifyCommand {
    
    /**
     * Add a listener for SensorStreamingDataNotify
     *
     * This method registers the specified listener to receive notifications
     * from the SensorStreamingDataNotify command.
     * 
     * @param listener The listener to add
     */
    void addSensorStreamingDataNotifyListener( HasSensorStreamingDataNotifyListener listener );
    
    /**
     * Remove a listener for SensorStreamingDataNotify
     *
     * This method removes the specified listener from receiving notifications
     * from the SensorStreamingDataNotify command.
     * 
     * @param listener The listener to remove
     */
    void removeSensorStreamingDataNotifyListener( HasSensorStreamingDataNotifyListener listener );
}
