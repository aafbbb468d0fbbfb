package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasSelfLevelResponseListener
{
    /**
     * Raised in response to a self-level command.
     */
    void selfLevelResponse(HasResponseStatus status);

}
