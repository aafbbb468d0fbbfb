package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasSetMotionTimeoutResponseListener
{
    /**
     * Raised in response to an attempt to set the motion timeout.
     */
    void setMotionTimeoutResponse(HasResponseStatus status);

}
