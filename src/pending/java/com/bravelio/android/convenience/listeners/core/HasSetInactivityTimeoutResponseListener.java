package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "setInactivityTimeout".
 *
 */
public interface HasSetInactivityTimeoutResponseListener {

    /**
     * Receives only a status; the timeout value is not echoed back here.
     */
    void setInactivityTimeoutResponse(HasResponseStatus hasResponseStatus);
}
