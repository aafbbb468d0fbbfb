package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredBroadcastingResponseListener;

/**
 * Broadcasts two 5 bit codes, so firstCode and secondCode each lie from 0 to 31, both passed as
 * shorts. Transmission is ended with stopRobotToRobotInfraredBroadcasting. The response listeners
 * here report only on starting.
 */
public interface HasStartRobotToRobotInfraredBroadcastingCommand {
    /**
     * Start transmitting 5 bit code values.  The number read from the user's Wiimote is 
     * sent as the two CODE values.
     * <p>
     * <b>firstCode</b> - First value to broadcast 
     * <p>
     * <b>secondCode</b> - Second value to broadcast
     * @param firstCode short - First value to broadcast 
     * @param secondCode short - Second value to broadcast
     */
    void startRobotToRobotInfraredBroadcasting(short firstCode, short secondCode);
    
    /**
     * Add a listener for StartRobotToRobotInfraredBroadcasting
     *
     * This method registers the specified listener to receive notifications
     * if a response to the StartRobotToRobotInfraredBroadcasting command has occurred.
     * 
     * @param listener The listener to add
     */
    void addStartRobotToRobotInfraredBroadcastingResponseListener( HasStartRobotToRobotInfraredBroadcastingResponseListener listener );
    
    /**
     * Remove a listener for StartRobotToRobotInfraredBroadcasting
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the StartRobotToRobotInfraredBroadcasting command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeStartRobotToRobotInfraredBroadcastingResponseListener( HasStartRobotToRobotInfraredBroadcastingResponseListener listener );
}
