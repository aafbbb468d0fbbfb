package com.bravelio.android.convenience.listeners.connection;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "getBluetoothName".
 *
 */
public interface HasGetBluetoothNameResponseListener {

    /**
     * The name comes in the args; the outcome of the request comes in hasResponseStatus.
     */
    void getBluetoothNameResponse(HasResponseStatus hasResponseStatus,
            HasGetBluetoothNameResponseListenerArgs getBluetoothNameResponseListenerArgs);
}
