/*
 * Response callback for starting the streaming service, delivering only the response status.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStartStreamingServiceResponseListener {
    // Capabilities
    void startStreamingServiceResponse(HasResponseStatus responseStatus);

}
