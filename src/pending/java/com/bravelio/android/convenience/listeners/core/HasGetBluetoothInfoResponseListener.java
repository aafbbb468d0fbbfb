package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "getBluetoothInfo".
 *
 */
public interface HasGetBluetoothInfoResponseListener {

    /**
     * The args hold name and address; the request's outcome is reported separately in
     * hasResponseStatus.
     */
    void getBluetoothInfoResponse(HasResponseStatus hasResponseStatus,
            HasGetBluetoothInfoResponseListenerArgs getBluetoothInfoResponseListenerArgs);
}
