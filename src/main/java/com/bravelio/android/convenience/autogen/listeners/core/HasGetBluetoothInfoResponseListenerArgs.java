/*
 * Read-only view of a Bluetooth info reply with address and name.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

public interface HasGetBluetoothInfoResponseListenerArgs {


    public String getAddress();

    public String getName();



}
