package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;

/**
 * Ends the follow program started by startRobotToRobotInfraredFollowing. It needs no arguments,
 * and its acknowledgement reaches only the response listeners added through this interface.
 */
public interface HasStopRobotToRobotInfraredFollowingCommand {
    /**
     * Stops the Follow demonstration program
     */
    void stopRobotToRobotInfraredFollowing();
    
    /**
     * Add a listener for StopRobotToRobotInfraredFollowing
     *
     * This method registers the specified listener to receive notifications
     * if a response to the StopRobotToRobotInfraredFollowing command has occurred.
     * 
     * @param listener The listener to add
     */
    void addStopRobotToRobotInfraredFollowingResponseListener( HasStopRobotToRobotInfraredFollowingResponseListener listener );
    
    /**
     * Remove a listener for StopRobotToRobotInfraredFollowing
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the StopRobotToRobotInfraredFollowing command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeStopRobotToRobotInfraredFollowingResponseListener( HasStopRobotToRobotInfraredFollowingResponseListener listener );
}
