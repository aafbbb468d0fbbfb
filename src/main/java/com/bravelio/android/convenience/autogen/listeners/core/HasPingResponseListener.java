/*
 * Single-method callback that receives only a HasResponseStatus for a ping.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasPingResponseListener {

    public void pingResponse(HasResponseStatus response);
}
