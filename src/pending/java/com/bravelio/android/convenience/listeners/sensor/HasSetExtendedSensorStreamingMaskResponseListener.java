/*
 * Response callback for setting the extended sensor streaming mask, delivering only the response
 * status.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetExtendedSensorStreamingMaskResponseListener {
    // Capabilities
    void setExtendedSensorStreamingMaskResponse(HasResponseStatus responseStatus);

}
