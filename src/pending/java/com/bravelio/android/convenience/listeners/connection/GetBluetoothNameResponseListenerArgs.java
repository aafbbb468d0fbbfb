package com.bravelio.android.convenience.listeners.connection;

/**
 * Contains the listener arguments for getting the bluetooth name, used by getBluetoothNameResponse()
 *
 *
 */
public class GetBluetoothNameResponseListenerArgs implements HasGetBluetoothNameResponseListenerArgs {

    /**
     * Public and non-final, so code outside the class may change the name after construction.
     */
    public String _name;

    public GetBluetoothNameResponseListenerArgs(String aName) {
        _name = aName;
    }

    /**
     * Gets the name associated with the robot
     */
    public String getName() {
        return _name;
    }
}
