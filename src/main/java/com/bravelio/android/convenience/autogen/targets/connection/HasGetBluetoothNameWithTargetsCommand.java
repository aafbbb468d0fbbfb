package com.bravelio.android.convenience.autogen.targets.connection;

import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothNameResponseListener;

/**
 * HasListener for a Bravelio that implements the GetBluetoothName command
 * <br>
 */
public interface HasGetBluetoothNameWithTargetsCommand {

    /**
     * Get the user set Bluetooth name
     * <br>
     * @param targetId
     */
    void getBluetoothName(byte targetId);

    /**
     * getBluetoothName returns void. The user-set name is delivered only to listeners registered
     * here.
     */
    void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener);

    void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener);

}
