package com.bravelio.android.convenience.listeners.connection;

/**
 * Interface used to access response arguments for getBluetoothAdvertisingNameResponse()
 * 
 * 
 */
public interface HasGetBluetoothAdvertisingNameResponseListenerArgs {

    /**
     * Gets the name associated with the robot
     */
    String getName();
}
