package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasConfigureLocatorResponseListener
{
    /**
     * Raised in response to an attempt to configure the locator.
     */
    void configureLocatorResponse(HasResponseStatus status);

}
