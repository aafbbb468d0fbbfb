package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasGetTemporaryOptionsResponseListener
{
    /**
     * Raised in response to a request for the temporary options.
     */
    void getTemporaryOptionsResponse(HasResponseStatus status,HasGetTemporaryOptionsResponseListenerArgs args);

}
