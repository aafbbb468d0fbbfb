package com.bravelio.android.convenience.targets.connection;

import com.bravelio.android.convenience.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;

/**
 * Use this to get the device's Bluetooth advertising name (BTAD), also known as the Bluetooth friendly name (BTFN).
 */
public interface HasGetBluetoothAdvertisingNameWithTargetsCommand {

    /**
     * Use this to get the device's Bluetooth advertising name (BTAD), also known as the Bluetooth friendly name (BTFN).
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void getBluetoothAdvertisingName(final byte targets);

    /**
     * Adds the given {@link HasGetBluetoothAdvertisingNameResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addGetBluetoothAdvertisingNameResponseListener(final HasGetBluetoothAdvertisingNameResponseListener listener);

    /**
     * Removes the given {@link HasGetBluetoothAdvertisingNameResponseListener listener} from the list of listeners to be asynchronously notified
     * of events.
     * @param listener Listener to be removed.
     */
    void removeGetBluetoothAdvertisingNameResponseListener(final HasGetBluetoothAdvertisingNameResponseListener listener);
}
