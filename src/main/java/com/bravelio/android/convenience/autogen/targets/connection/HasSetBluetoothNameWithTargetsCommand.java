package com.bravelio.android.convenience.autogen.targets.connection;

import com.bravelio.android.convenience.autogen.listeners.connection.HasSetBluetoothNameResponseListener;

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
     * The core interface has the same setBluetoothName signature. A class implementing both
     * therefore has one method serving both, but the listener types stay separate.
     */
    void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener);

    void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener);

}
