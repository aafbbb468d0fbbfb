package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasGetSkuResponseListener
{
    /**
     * Raised in response to a request for the SKU.
     */
    void getSkuResponse(HasResponseStatus status,HasGetSkuResponseListenerArgs args);

}
