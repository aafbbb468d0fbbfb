package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;

/**
 * Takes the IR code in two 14 bit parts: bitstreamCode0 holds bits 0 to 13 and bitstreamCode1 bits
 * 14 to 27. For example, code 0x4001 is passed as 0x0001 and 0x0001. The program is ended with
 * stopRobotToRobotInfraredFollowing.
 */
public interface HasStartRobotToRobotInfraredFollowingCommand {
    /**
     * Start the Follow demonstration program.
     * <p>
     * <b>bitstreamCode0</b> - least significant value of the IR code, 0 to 13. 
     * <p>
     * @param bitstreamCode0 short - least significant value of the IR code, 0 to 13. 
     * <p>
     * <b>bitstreamCode1</b> - second value of the IR code, 14 to 27. 
     * @param bitstreamCode1 short - second value of the IR code, 14 to 27. 
     */
    void startRobotToRobotInfraredFollowing(short bitstreamCode0, short bitstreamCode1);
    
    /**
     * Add a listener for StartRobotToRobotInfraredFollowing
     *
     * This method registers the specified listener to receive notifications
     * if a response to the StartRobotToRobotInfraredFollowing command has occurred.
     * 
     * @param listener The listener to add
     */
    void addStartRobotToRobotInfraredFollowingResponseListener( HasStartRobotToRobotInfraredFollowingResponseListener listener );
    
    /**
     * Remove a listener for StartRobotToRobotInfraredFollowing
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the StartRobotToRobotInfraredFollowing command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeStartRobotToRobotInfraredFollowingResponseListener( HasStartRobotToRobotInfraredFollowingResponseListener listener );
}
