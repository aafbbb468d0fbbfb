package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListener;

/**
 * Only registers and removes listeners for MagnetometerNorthYawNotify messages. There is no method
 * here to request one, so callers wait for them to arrive.
 */
public interface HasMagnetometerNorthYawNotifyCommand {
    
    /**
     * Add a listener for MagnetometerNorthYawNotify
     *
     * This method registers the specified listener to receive notifications
     * from the MagnetometerNorthYawNotify command.
     * 
     * @param listener The listener to add
     */
    void addMagnetometerNorthYawNotifyListener( HasMagnetometerNorthYawNotifyListener listener );
    
    /**
     * Remove a listener for MagnetometerNorthYawNotify
     *
     * This method removes the specified listener from receiving notifications
     * from the MagnetometerNorthYawNotify command.
     * 
     * @param listener The listener to remove
     */
    void removeMagnetometerNorthYawNotifyListener( HasMagnetometerNorthYawNotifyListener listener );
}
