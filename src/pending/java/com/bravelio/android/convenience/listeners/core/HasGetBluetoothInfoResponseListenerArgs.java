package com.bravelio.android.convenience.listeners.core;

/**
 * Container interface used to access the response arguments for getBluetoothInfoResponse
 * 
 * 
 */
public interface HasGetBluetoothInfoResponseListenerArgs {

    /**
     * gets the address associated with the robot
     */
    String getAddress();

    /**
     * Gets the name associated with the robot
     */
    String getName();
}
