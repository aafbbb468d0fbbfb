package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasBoostResponseListener
{
    /**
     * Raised in response to a boost command.
     */
    void boostResponse(HasResponseStatus status);

}
