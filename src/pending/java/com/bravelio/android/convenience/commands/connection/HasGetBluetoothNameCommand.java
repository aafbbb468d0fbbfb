/*
 * Declares the no-argument bluetooth-name request and the methods that add and remove listeners.
 * The request returns nothing, so the name arrives only through a listener.
 */
package com.bravelio.android.convenience.commands.connection;

import com.bravelio.android.convenience.listeners.connection.HasGetBluetoothNameResponseListener;

/**
 * <p>Connection GetBluetoothName command.</p>
 * 
 */
@SuppressWarnings({"unused"})
public interface HasGetBluetoothNameCommand {

    void getBluetoothName();

    void addGetBluetoothNameResponseListener(final HasGetBluetoothNameResponseListener listener);

    void removeGetBluetoothNameResponseListener(final HasGetBluetoothNameResponseListener listener);
}
