/*
 * Declares the no-argument advertising-name request and the methods that add and remove listeners.
 * The name reaches callers only through those listeners, not as a return value.
 */
package com.bravelio.android.convenience.commands.connection;

import com.bravelio.android.convenience.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;

/**
 * <p>Connection GetBluetoothAdvertisingName command.</p>
 * 
 */
@SuppressWarnings({"unused"})
public interface HasGetBluetoothAdvertisingNameCommand {

    void getBluetoothAdvertisingName();

    void addGetBluetoothAdvertisingNameResponseListener(final HasGetBluetoothAdvertisingNameResponseListener listener);

    void removeGetBluetoothAdvertisingNameResponseListener(final HasGetBluetoothAdvertisingNameResponseListener listener);
}
