package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to releaseLedRequests()
 *
 */
public interface HasReleaseLedRequestsResponseListener
{
    /**
     * Notification that releaseLedRequestsResponse has triggered
     * Response for releaseLedRequestsResponse
     * 
     * @param ackResponse
     */
    public void releaseLedRequestsResponse(HasResponseStatus ackResponse);
}
