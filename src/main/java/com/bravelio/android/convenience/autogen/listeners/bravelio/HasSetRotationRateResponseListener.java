package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasSetRotationRateResponseListener
{
    /**
     * Raised in response to an attempt to set the rotation rate.
     */
    void setRotationRateResponse(HasResponseStatus status);

}
