package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasGetPersistentOptionsResponseListener
{
    /**
     * Raised in response to a request for the persistent options.
     */
    void getPersistentOptionsResponse(HasResponseStatus status,HasGetPersistentOptionsResponseListenerArgs args);

}
