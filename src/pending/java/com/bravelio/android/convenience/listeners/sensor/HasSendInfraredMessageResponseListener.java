package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Response listener for sending a single Infrared code.
 */
public interface HasSendInfraredMessageResponseListener {
    // Capabilities
    void sendInfraredMessageResponse(HasResponseStatus responseStatus);

}
