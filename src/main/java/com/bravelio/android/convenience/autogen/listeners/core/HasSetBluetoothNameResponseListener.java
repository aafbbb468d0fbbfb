/*
 * Shares its method with the connection package's listener of the same name, but the two are
 * separate types.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetBluetoothNameResponseListener {

    public void setBluetoothNameResponse(HasResponseStatus response);
}
