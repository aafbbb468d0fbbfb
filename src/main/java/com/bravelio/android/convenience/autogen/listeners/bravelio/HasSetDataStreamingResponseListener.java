package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasSetDataStreamingResponseListener
{
    /**
     * Raised in response to an attempt to set up data streaming.
     */
    void setDataStreamingResponse(HasResponseStatus status);

}
