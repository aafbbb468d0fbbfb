/*
 * Callback interface whose single method receives only a response status for an LED set request.
 */
package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetLedResponseListener {
    void setLedResponse(HasResponseStatus responseStatus);
}
