package com.bravelio.android.convenience.targets.core;

import com.bravelio.android.convenience.listeners.core.HasGetBluetoothInfoResponseListener;

/**
 * Use this to get the device's Bluetooth information including the Bluetooth advertising name, also known as the Bluetooth friendly name
 * (BTFN).
 */
public interface HasGetBluetoothInfoWithTargetsCommand {

    /**
     * Use this to get the device's Bluetooth information including the Bluetooth advertising name, also known as the Bluetooth friendly name
     * (BTFN).
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void getBluetoothInfo(final byte targets);

    /**
     * Adds the given {@link HasGetBluetoothInfoResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addGetBluetoothInfoResponseListener(final HasGetBluetoothInfoResponseListener listener);

    /**
     * Removes the given {@link HasGetBluetoothInfoResponseListener listener} from the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeGetBluetoothInfoResponseListener(final HasGetBluetoothInfoResponseListener listener);
}
