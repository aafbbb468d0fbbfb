/*
 * Response callback for setting the accelerometer activity threshold; it reports only the response
 * status, with no payload.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetAccelerometerActivityThresholdResponseListener {
    // Capabilities
    void setAccelerometerActivityThresholdResponse(HasResponseStatus responseStatus);

}
