/*
 * Callback for a clear-streaming-service reply, receiving only the response status and no payload.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasClearStreamingServiceResponseListener {
    void clearStreamingServiceResponse(HasResponseStatus hasResponseStatus);
}
