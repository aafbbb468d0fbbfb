/*
 * Carries the robot name and address for getBluetoothInfoResponse, stored by the constructor and
 * read through the HasGetBluetoothInfoResponseListenerArgs getters.
 */
package com.bravelio.android.convenience.listeners.core;

/**
 * Container object used to hold the response arguments for getBluetoothInfoResponse
 *
 *
 */
public class GetBluetoothInfoResponseListenerArgs implements HasGetBluetoothInfoResponseListenerArgs {

    public String _name;
    public String _address;

    /**
     * Stores both values unchecked, so a null passes straight through to the getters.
     */
    public GetBluetoothInfoResponseListenerArgs(String name, String address) {
        _name = name;
        _address = address;
    }

    public String getAddress() {
        return _address;
    }

    public String getName() {
        return _name;
    }
}
