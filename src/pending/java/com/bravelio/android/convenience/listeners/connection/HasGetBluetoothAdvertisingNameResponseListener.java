package com.bravelio.android.convenience.listeners.connection;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "getBluetoothAdvertisingName".
 *
 */
public interface HasGetBluetoothAdvertisingNameResponseListener {

    /**
     * The args hold only the advertising name; the outcome of the request comes in
     * hasResponseStatus.
     */
    void getBluetoothAdvertisingNameResponse(HasResponseStatus hasResponseStatus,
            HasGetBluetoothAdvertisingNameResponseListenerArgs getBluetoothNameResponseListenerArgs);
}
