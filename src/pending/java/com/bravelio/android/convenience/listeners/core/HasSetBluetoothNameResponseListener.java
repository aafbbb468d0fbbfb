package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "setBluetoothName".
 *
 */
public interface HasSetBluetoothNameResponseListener {

    /**
     * Receives only a status; setting the name returns no other values.
     */
    void setBluetoothNameResponse(HasResponseStatus hasResponseStatus);
}
