package com.bravelio.android.convenience.autogen.targets.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasGetBluetoothInfoResponseListener;

/**
 * HasListener for a Bravelio that implements the GetBluetoothInfo command
 * <br>
 */
public interface HasGetBluetoothInfoWithTargetsCommand {

    /**
     * Request the Bluetooth ID information about the Bravelio.
     * <br>
     * @param targetId
     */
    void getBluetoothInfo(byte targetId);

    /**
     * getBluetoothInfo returns void. The ID information reaches only listeners that were
     * registered before the reply arrives.
     */
    void addGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener);

    void removeGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener);

}
