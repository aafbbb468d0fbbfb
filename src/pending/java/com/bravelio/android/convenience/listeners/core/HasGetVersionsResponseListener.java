package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "getVersions".
 *
 */
public interface HasGetVersionsResponseListener {

    /**
     * hasResponseStatus carries the request outcome; the args carry model, hardware and software
     * versions.
     */
    void getVersionsResponse(HasResponseStatus hasResponseStatus,
            HasGetVersionsResponseListenerArgs hasGetVersionsResponseListenerArgs);
}
