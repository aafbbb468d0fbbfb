package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;

/**
 * Pairs the command that turns high sensitivity collision notifications on (true) or off (false)
 * with listeners for its response. The collisions themselves come through the separate
 * SensitivityBasedCollisionDetectedNotify listeners. The listeners here report only on this
 * command.
 */
public interface HasEnableSensitivityBasedCollisionDetectionNotifyCommand {
    /**
     *
     * @param enable - Enable high sensitivity collision detection notifications.
     */
    void enableSensitivityBasedCollisionDetectionNotify(boolean enable);
    
    /**
     * Add a listener for EnableSensitivityBasedCollisionDetectionNotify
     *
     * This method registers the specified listener to receive notifications
     * if a response to the EnableSensitivityBasedCollisionDetectionNotify command has occurred.
     * 
     * @param listener The listener to add
     */
    void addEnableSensitivityBasedCollisionDetectionNotifyResponseListener( HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener );
    
    /**
     * Remove a listener for EnableSensitivityBasedCollisionDetectionNotify
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the EnableSensitivityBasedCollisionDetectionNotify command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener( HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener );
}
