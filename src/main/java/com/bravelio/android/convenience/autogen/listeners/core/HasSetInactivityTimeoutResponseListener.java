/*
 * Single-method callback that receives only a HasResponseStatus for setting the inactivity
 * timeout.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetInactivityTimeoutResponseListener {


    public void setInactivityTimeoutResponse(HasResponseStatus response);
}
