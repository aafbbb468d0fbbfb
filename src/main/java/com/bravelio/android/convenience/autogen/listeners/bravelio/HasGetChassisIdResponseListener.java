package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasGetChassisIdResponseListener
{
    /**
     * Raised in response to a request for the chassis id.
     */
    void getChassisIdResponse(HasResponseStatus status,HasGetChassisIdResponseListenerArgs args);

}
