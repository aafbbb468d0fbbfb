/*
 * Response callback for setting the gyro activity threshold, delivering only the response status,
 * with no args.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetGyroActivityThresholdResponseListener {
    // Capabilities
    void setGyroActivityThresholdResponse(HasResponseStatus responseStatus);

}
