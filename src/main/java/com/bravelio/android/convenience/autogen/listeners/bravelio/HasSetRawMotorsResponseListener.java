package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasSetRawMotorsResponseListener
{
    /**
     * Raised in response to an attempt to set the raw motor values.
     */
    void setRawMotorsResponse(HasResponseStatus status);

}
