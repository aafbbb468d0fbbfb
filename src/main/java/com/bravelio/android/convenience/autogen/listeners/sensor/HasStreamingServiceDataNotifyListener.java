package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Async Notify command for minimal size sensor packet data from the streaming services.
 *
 *
 */
public interface HasStreamingServiceDataNotifyListener {
    /**
     * Delivers the notification status with the token and short sensor values in the args object.
     */
    public void streamingServiceDataNotify(HasResponseStatus status, HasStreamingServiceDataNotifyListenerArgs args);
}
