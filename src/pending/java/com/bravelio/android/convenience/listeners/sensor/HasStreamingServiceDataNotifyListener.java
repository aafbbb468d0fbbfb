/*
 * Receives streaming service data notifications: a response status plus args carrying a token and
 * an array of short sensor values.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStreamingServiceDataNotifyListener {
    // Capabilities
    void streamingServiceDataNotify(HasResponseStatus responseStatus, HasStreamingServiceDataNotifyListenerArgs args);

}
