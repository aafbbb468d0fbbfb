/*
 * Callback for a configure-streaming-service reply, receiving only the response status.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasConfigureStreamingServiceResponseListener {
    void configureStreamingServiceResponse(HasResponseStatus hasResponseStatus);
}
