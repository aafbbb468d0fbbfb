package com.bravelio.android.convenience.targets.core;

import com.bravelio.android.convenience.listeners.core.HasSetBluetoothNameResponseListener;

/**
 * Use this to set the device's Bluetooth name, also known as the Bluetooth friendly name (BTFN). The name of the device will take effect on
 * the next power cycle.
 */
public interface HasSetBluetoothNameWithTargetsCommand {

    /**
     * Use this to set the device's Bluetooth name, also known as the Bluetooth friendly name (BTFN). The name of the device will take effect
     * on the next power cycle.
     * @param name New Bluetooth name.
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void setBluetoothName(final String name, final byte targets);

    /**
     * Adds the given {@link HasSetBluetoothNameResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addSetBluetoothNameResponseListener(final HasSetBluetoothNameResponseListener listener);

    /**
     * Removes the given {@link HasSetBluetoothNameResponseListener listener} from the list of listeners to be asynchronously notified of
     * events.
     * @param listener Listener to be removed.
     */
    void removeSetBluetoothNameResponseListener(final HasSetBluetoothNameResponseListener listener);
}
