/*
 * Holds a Bluetooth name and address set once in the constructor and returns them from the two
 * getters, since nothing else writes the fields.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

public class GetBluetoothInfoResponseListenerArgs implements
        HasGetBluetoothInfoResponseListenerArgs {

    private String _name;
    private String _address;

    /**
     * The name comes first and the address second; both are Strings, so swapping them still
     * compiles but mixes up the getters.
     */
    public GetBluetoothInfoResponseListenerArgs(String name, String address) {
        _name = name;
        _address = address;
    }

    @Override
    public String getAddress() {
        return _address;
    }

    @Override
    public String getName() {
        return _name;
    }


}
