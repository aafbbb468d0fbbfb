package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;

/**
 * Ends the evade program started by startRobotToRobotInfraredEvading. It takes no arguments, and
 * its acknowledgement reaches only the response listeners added through this interface.
 */
public interface HasStopRobotToRobotInfraredEvadingCommand {
    /**
     * Stops the Evade demonstration program
     */
    void stopRobotToRobotInfraredEvading();
    
    /**
     * Add a listener for StopRobotToRobotInfraredEvading
     *
     * This method registers the specified listener to receive notifications
     * if a response to the StopRobotToRobotInfraredEvading command has occurred.
     * 
     * @param listener The listener to add
     */
    void addStopRobotToRobotInfraredEvadingResponseListener( HasStopRobotToRobotInfraredEvadingResponseListener listener );
    
    /**
     * Remove a listener for StopRobotToRobotInfraredEvading
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the StopRobotToRobotInfraredEvading command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeStopRobotToRobotInfraredEvadingResponseListener( HasStopRobotToRobotInfraredEvadingResponseListener listener );
}
