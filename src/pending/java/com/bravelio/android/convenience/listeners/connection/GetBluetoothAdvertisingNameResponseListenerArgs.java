package com.bravelio.android.convenience.listeners.connection;

/**
 * Contains the listener arguments for getting the bluetooth advertising name, used by getBluetoothAdvertisingNameResponse()
 *
 *
 */
public class GetBluetoothAdvertisingNameResponseListenerArgs implements HasGetBluetoothAdvertisingNameResponseListenerArgs {

    public String _name;

    /**
     * Stores aName as given, with no null or empty check, so getName can return null.
     */
    public GetBluetoothAdvertisingNameResponseListenerArgs(String aName) {
        _name = aName;
    }

    /**
     * Gets the name associated with the robot
     */
    public String getName() {
        return _name;
    }
}
