package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "sleep".
 *
 */
public interface HasSleepResponseListener {

    /**
     * Receives only a status; the sleep request returns no other data.
     */
    void sleepResponse(HasResponseStatus hasResponseStatus);
}
