package com.bravelio.android.convenience.autogen.targets.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasSetBluetoothNameResponseListener;

/**
 * HasListener for a Bravelio that implements the SetBluetoothName command
 * <br>
 */
public interface HasSetBluetoothNameWithTargetsCommand {

    /**
     * Set the user visible Bluetooth name of the device.
     * <br>
     * @param name
     * @param targetId
     */
    void setBluetoothName(String name, byte targetId);

    /**
     * This shares the setBluetoothName signature with the connection interface but takes its own
     * listener type.
     */
    void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener);

    void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener);

}
