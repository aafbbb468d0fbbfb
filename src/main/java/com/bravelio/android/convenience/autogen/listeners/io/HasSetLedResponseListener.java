/*
 * Single-method callback for the LED set reply that receives only a response status, with no
 * payload.
 */
package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetLedResponseListener {
    public void setLedResponse(HasResponseStatus responseStatus);
}
