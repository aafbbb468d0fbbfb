/*
 * Read-only view of a reply that carries just the advertising name.
 */
package com.bravelio.android.convenience.autogen.listeners.connection;

public interface HasGetBluetoothAdvertisingNameResponseListenerArgs {


    public String getName();



}
