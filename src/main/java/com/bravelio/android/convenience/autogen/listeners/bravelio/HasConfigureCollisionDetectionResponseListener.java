package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasConfigureCollisionDetectionResponseListener
{
    /**
     * Raised in response to an attempt to configure collision detection.
     */
    void configureCollisionDetectionResponse(HasResponseStatus status);

}
