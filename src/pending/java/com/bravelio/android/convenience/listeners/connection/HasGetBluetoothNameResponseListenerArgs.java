package com.bravelio.android.convenience.listeners.connection;

/**
 * Interface used to access response arguments for getBluetoothNameResponse()
 * 
 * 
 */
public interface HasGetBluetoothNameResponseListenerArgs {

    /**
     * Gets the name associated with the robot
     */
    String getName();
}
