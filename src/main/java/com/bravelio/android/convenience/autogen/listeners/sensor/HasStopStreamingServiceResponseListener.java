package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Causes the Bravelio to disable the streaming service.
 *
 *
 */
public interface HasStopStreamingServiceResponseListener {
    /**
     * This reply only acknowledges that the streaming service stopped and carries no data.
     */
    public void stopStreamingServiceResponse(HasResponseStatus status);
}
