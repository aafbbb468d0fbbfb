package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasSetStabilizationResponseListener
{
    /**
     * Raised in response to an attempt to set stabilization.
     */
    void setStabilizationResponse(HasResponseStatus status);

}
