package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredEvadingResponseListener;

/**
 * The IR code is split across two shorts: bitstreamCode0 carries bits 0 to 13 and bitstreamCode1
 * bits 14 to 27, so a code c is passed as c & 0x3FFF and (c >> 14) & 0x3FFF. Per the description,
 * an IR message received during the sequence makes the robot pick a random direction away from the
 * receiver that heard it. The program is ended with stopRobotToRobotInfraredEvading.
 */
public interface HasStartRobotToRobotInfraredEvadingCommand {
    /**
     * Start the evade demonstration program being sent to the sphere.
     * 
     * <p> Use this command to start the evade demonstration program. 
     * <br> For the SPRK: 
     * <br> At sequence compete BRAVELIO will roll in a random direction
     * <br> If an IR message is received while BRAVELIO is running the evade sequence
     * <br> The random direction will be choosen from the direction away from the IR receiver
     * that received the message.
     * <br> The turn will last only a short period of time
     * <br> To leave the LOOP, collision detected, acceleration and gyroscope world facing 
     * facing evade system is triggered
     * 
     * <br> For the MRM:
     * <br> At sequence compete BRAVELIO will roll in a the current facing direction forever
     * <br> If collision detected, acceleration and gyroscope world facing 
     * <br> facing evade system is triggered
     * <br> Likely no IR will be transmitted / received on the MRM
     * <br>
     * 
     * <p>
     * @param bitstreamCode0 short - least significant value of the IR code, 0 to 13. 
     * <p>
     * <b>bitstreamCode1</b> - second value of the IR code, 14 to 27. 
     * @param bitstreamCode1 short - second value of the IR code, 14 to 27. 
     */
    void startRobotToRobotInfraredEvading(short bitstreamCode0, short bitstreamCode1);
    
    /**
     * Add a listener for StartRobotToRobotInfraredEvading
     *
     * This method registers the specified listener to receive notifications
     * if a response to the StartRobotToRobotInfraredEvading command has occurred.
     * 
     * @param listener The listener to add
     */
    void addStartRobotToRobotInfraredEvadingResponseListener( HasStartRobotToRobotInfraredEvadingResponseListener listener );
    
    /**
     * Remove a listener for StartRobotToRobotInfraredEvading
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the StartRobotToRobotInfraredEvading command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeStartRobotToRobotInfraredEvadingResponseListener( HasStartRobotToRobotInfraredEvadingResponseListener listener );
}
