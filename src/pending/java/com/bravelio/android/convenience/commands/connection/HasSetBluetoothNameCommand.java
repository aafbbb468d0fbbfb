/*
 * Declares setting the bluetooth name from a String, plus adding and removing listeners for the
 * reply. Results come back only through those listeners.
 */
package com.bravelio.android.convenience.commands.connection;

import com.bravelio.android.convenience.listeners.connection.HasSetBluetoothNameResponseListener;

/**
 * <p>Connection SetBluetoothName command.</p>
 * 
 */
@SuppressWarnings({"unused"})
public interface HasSetBluetoothNameCommand {

    void setBluetoothName(final String nameIn);

    void addSetBluetoothNameResponseListener(final HasSetBluetoothNameResponseListener listener);

    void removeSetBluetoothNameResponseListener(final HasSetBluetoothNameResponseListener listener);
}
