/*
 * Read-only view of a reply that carries just the Bluetooth name.
 */
package com.bravelio.android.convenience.autogen.listeners.connection;

public interface HasGetBluetoothNameResponseListenerArgs {


    public String getName();



}
