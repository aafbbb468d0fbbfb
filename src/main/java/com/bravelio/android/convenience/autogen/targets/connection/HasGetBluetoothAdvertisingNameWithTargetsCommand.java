package com.bravelio.android.convenience.autogen.targets.connection;

import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;

/**
 * HasListener for a Bravelio that implements the GetBluetoothAdvertisingName command
 * <br>
 */
public interface HasGetBluetoothAdvertisingNameWithTargetsCommand {

    /**
     * Get the name that will be used in BLE advertisement packets.
     * <br>
     * @param targetId
     */
    void getBluetoothAdvertisingName(byte targetId);

    /**
     * getBluetoothAdvertisingName does not return the name. The name arrives in the response
     * delivered to listeners added here.
     */
    void addGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener);

    void removeGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener);

}
