package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;

/**
 * No command lives here; it only adds and removes collision notification listeners. Per its
 * description, enableSensitivityBasedCollisionDetectionNotify turns these notifications on and
 * off.
 */
public interface HasSensitivityBasedCollisionDetectedNotifyCommand {
    
    /**
     * Add a listener for SensitivityBasedCollisionDetectedNotify
     *
     * This method registers the specified listener to receive notifications
     * from the SensitivityBasedCollisionDetectedNotify command.
     * 
     * @param listener The listener to add
     */
    void addSensitivityBasedCollisionDetectedNotifyListener( HasSensitivityBasedCollisionDetectedNotifyListener listener );
    
    /**
     * Remove a listener for SensitivityBasedCollisionDetectedNotify
     *
     * This method removes the specified listener from receiving notifications
     * from the SensitivityBasedCollisionDetectedNotify command.
     * 
     * @param listener The listener to remove
     */
    void removeSensitivityBasedCollisionDetectedNotifyListener( HasSensitivityBasedCollisionDetectedNotifyListener listener );
}
