package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasSetPersistentOptionsResponseListener
{
    /**
     * Raised in response to an attempt to set the persistent options.
     */
    void setPersistentOptionsResponse(HasResponseStatus status);

}
