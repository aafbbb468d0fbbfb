/*
 * Holds the advertising name given to the constructor and returns it unchanged from getName, since
 * no other method writes the field.
 */
package com.bravelio.android.convenience.autogen.listeners.connection;

public class GetBluetoothAdvertisingNameResponseListenerArgs implements
        HasGetBluetoothAdvertisingNameResponseListenerArgs {

    private String _name;

    /**
     * Keeps the reference as passed, so a null name is later returned as null.
     */
    public GetBluetoothAdvertisingNameResponseListenerArgs(String name) {
        _name = name;
    }

    @Override
    public String getName() {
        return _name;
    }



}
