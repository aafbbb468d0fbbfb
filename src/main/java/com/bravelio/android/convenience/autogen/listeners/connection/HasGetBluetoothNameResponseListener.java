/*
 * Callback that receives a HasResponseStatus and an args object that supplies the Bluetooth name
 * through getName.
 */
package com.bravelio.android.convenience.autogen.listeners.connection;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBluetoothNameResponseListener {

    public void getBluetoothNameResponse(HasResponseStatus response,
                                         HasGetBluetoothNameResponseListenerArgs parameters);
}
