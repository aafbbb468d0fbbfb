/*
 * Callback that receives a HasResponseStatus together with an args object whose getName yields the
 * advertising name.
 */
package com.bravelio.android.convenience.autogen.listeners.connection;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBluetoothAdvertisingNameResponseListener {

    void getBluetoothAdvertisingNameResponse(HasResponseStatus response,
                                             HasGetBluetoothAdvertisingNameResponseListenerArgs parameters);
}
