/*
 * Callback that receives a HasResponseStatus and an args object that exposes the Bluetooth name
 * and address.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBluetoothInfoResponseListener {

    public void getBluetoothInfoResponse(HasResponseStatus response,
                                         HasGetBluetoothInfoResponseListenerArgs parameters);
}
