package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "ping".
 *
 */
public interface HasPingResponseListener {

    /**
     * A ping returns no data; only the response status arrives.
     */
    void pingResponse(HasResponseStatus hasResponseStatus);
}
