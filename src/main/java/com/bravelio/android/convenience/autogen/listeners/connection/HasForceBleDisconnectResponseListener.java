/*
 * Single-method callback that receives only a HasResponseStatus for a forced BLE disconnect.
 */
package com.bravelio.android.convenience.autogen.listeners.connection;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasForceBleDisconnectResponseListener {


    void forceBleDisconnectResponse(HasResponseStatus response);
}
