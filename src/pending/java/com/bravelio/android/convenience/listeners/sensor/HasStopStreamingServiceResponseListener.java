/*
 * Response callback for stopping the streaming service; only the response status is passed.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStopStreamingServiceResponseListener {
    // Capabilities
    void stopStreamingServiceResponse(HasResponseStatus responseStatus);

}
