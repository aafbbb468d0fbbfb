package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "getPowerState".
 * 
 */
public interface HasGetPowerStateResponseListener {

    /**
     * hasResponseStatus carries the request outcome; the args carry state, voltage and charge
     * counts.
     */
    void getPowerStateResponse(HasResponseStatus hasResponseStatus, HasGetPowerStateResponseListenerArgs getPowerStateResponseListenerArgs);
}
