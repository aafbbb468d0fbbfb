/*
 * Response callback for setting the sensor streaming mask, reporting just the response status
 * without args.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetSensorStreamingMaskResponseListener {
    // Capabilities
    void setSensorStreamingMaskResponse(HasResponseStatus responseStatus);

}
