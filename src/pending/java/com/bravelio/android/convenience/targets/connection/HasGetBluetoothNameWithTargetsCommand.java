package com.bravelio.android.convenience.targets.connection;

import com.bravelio.android.convenience.listeners.connection.HasGetBluetoothNameResponseListener;

/**
 * Use this to get the device's Bluetooth name, also known as the Bluetooth friendly name (BTFN).
 */
public interface HasGetBluetoothNameWithTargetsCommand {

    /**
     * Use this to get the device's Bluetooth name, also known as the Bluetooth friendly name (BTFN).
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void getBluetoothName(final byte targets);

    /**
     * Adds the given {@link HasGetBluetoothNameResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addGetBluetoothNameResponseListener(final HasGetBluetoothNameResponseListener listener);

    /**
     * Removes the given {@link HasGetBluetoothNameResponseListener listener} from the list of listeners to be asynchronously notified of
     * events.
     * @param listener Listener to be removed.
     */
    void removeGetBluetoothNameResponseListener(final HasGetBluetoothNameResponseListener listener);
}
