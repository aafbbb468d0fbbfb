package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Causes the BRAVELIO to enable the streaming service.
 *
 *
 */
public interface HasStartStreamingServiceResponseListener {
    /**
     * This reply only acknowledges that the streaming service started and carries no data.
     */
    public void startStreamingServiceResponse(HasResponseStatus status);
}
