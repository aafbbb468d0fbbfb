package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;

/**
 * Only manages listeners for RobotToRobotInfraredMessageReceivedNotify messages; nothing here
 * sends or requests one. Messages arrive as they are received, so a listener must already be
 * registered to see them.
 */
public interface HasRobotToRobotInfraredMessageReceivedNotifyCommand {
    
    /**
     * Add a listener for RobotToRobotInfraredMessageReceivedNotify
     *
     * This method registers the specified listener to receive notifications
     * from the RobotToRobotInfraredMessageReceivedNotify command.
     * 
     * @param listener The listener to add
     */
    void addRobotToRobotInfraredMessageReceivedNotifyListener( HasRobotToRobotInfraredMessageReceivedNotifyListener listener );
    
    /**
     * Remove a listener for RobotToRobotInfraredMessageReceivedNotify
     *
     * This method removes the specified listener from receiving notifications
     * from the RobotToRobotInfraredMessageReceivedNotify command.
     * 
     * @param listener The listener to remove
     */
    void removeRobotToRobotInfraredMessageReceivedNotifyListener( HasRobotToRobotInfraredMessageReceivedNotifyListener listener );
}
