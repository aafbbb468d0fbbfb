package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasListenForRobotToRobotInfraredMessageResponseListener;

/**
 * channel picks one of four match channels, and the payload heard is 5 bits, so received values
 * lie from 0 to 31. timeout is in milliseconds and held in a long; for example, 5000 waits five
 * seconds before timing out. Results of the call come back through the response listeners
 * registered here.
 */
public interface HasListenForRobotToRobotInfraredMessageCommand {
    /**
     * Start monitoring the ambient IR receiver for a Sphere-to-Sphere IR Message Bit Stream.
     * <p>
     * <b>channel</b> - Specifies one of the four match channels that the
     * BRAVELIO can eavesdrop on in order to receive a 5 bit payload.
     * <p>
     * <b>timeout</b> - Specifies how long (in ms) to wait for an IR transmission
     * before a timeout occurs.
     * @param channel short - Specifies one of the four match channels that the
     * BRAVELIO can eavesdrop on in order to receive a 5 bit payload.
     * @param timeout long - Specifies how long (in ms) to wait for an IR transmission
     * before a timeout occurs.
     */
    void listenForRobotToRobotInfraredMessage(short channel, long timeout);
    
    /**
     * Add a listener for ListenForRobotToRobotInfraredMessage
     *
     * This method registers the specified listener to receive notifications
     * if a response to the ListenForRobotToRobotInfraredMessage command has occurred.
     * 
     * @param listener The listener to add
     */
    void addListenForRobotToRobotInfraredMessageResponseListener( HasListenForRobotToRobotInfraredMessageResponseListener listener );
    
    /**
     * Remove a listener for ListenForRobotToRobotInfraredMessage
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the ListenForRobotToRobotInfraredMessage command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeListenForRobotToRobotInfraredMessageResponseListener( HasListenForRobotToRobotInfraredMessageResponseListener listener );
}
