/*
 * Holds the Bluetooth name given to the constructor and returns it unchanged from getName, since
 * nothing else writes it.
 */
package com.bravelio.android.convenience.autogen.listeners.connection;

public class GetBluetoothNameResponseListenerArgs implements
        HasGetBluetoothNameResponseListenerArgs {

    private String _name;

    public GetBluetoothNameResponseListenerArgs(String name) {
        _name = name;
    }

    @Override
    public String getName() {
        return _name;
    }



}
