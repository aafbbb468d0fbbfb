package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasRollResponseListener
{
    /**
     * Raised in response to a roll command.
     */
    void rollResponse(HasResponseStatus status);

}
