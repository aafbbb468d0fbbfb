package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "getChargerState".
 *
 */
public interface HasGetChargerStateResponseListener {

    /**
     * hasResponseStatus carries the request outcome; the args carry the charger state.
     */
    void getChargerStateResponse(HasResponseStatus hasResponseStatus, HasGetChargerStateResponseListenerArgs getChargerStateResponseListenerArgs);
}
