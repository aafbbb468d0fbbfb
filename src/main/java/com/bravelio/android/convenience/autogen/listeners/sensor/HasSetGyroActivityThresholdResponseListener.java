/*
 * Callback for the gyro activity threshold response; it receives only a status.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetGyroActivityThresholdResponseListener {
    public void setGyroActivityThresholdResponse(HasResponseStatus status);
}
