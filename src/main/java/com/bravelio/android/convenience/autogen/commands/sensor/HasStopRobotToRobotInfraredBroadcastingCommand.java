package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;

/**
 * Ends the broadcast begun by startRobotToRobotInfraredBroadcasting. It takes no arguments because
 * the codes were fixed when broadcasting started. The acknowledgement arrives through the response
 * listeners registered here.
 */
public interface HasStopRobotToRobotInfraredBroadcastingCommand {
    /**
     * Stop transmitting 5 bit code values.
     */
    void stopRobotToRobotInfraredBroadcasting();
    
    /**
     * Add a listener for StopRobotToRobotInfraredBroadcasting
     *
     * This method registers the specified listener to receive notifications
     * if a response to the StopRobotToRobotInfraredBroadcasting command has occurred.
     * 
     * @param listener The listener to add
     */
    void addStopRobotToRobotInfraredBroadcastingResponseListener( HasStopRobotToRobotInfraredBroadcastingResponseListener listener );
    
    /**
     * Remove a listener for StopRobotToRobotInfraredBroadcasting
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the StopRobotToRobotInfraredBroadcasting command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeStopRobotToRobotInfraredBroadcastingResponseListener( HasStopRobotToRobotInfraredBroadcastingResponseListener listener );
}
