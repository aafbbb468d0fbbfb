/*
 * Callback for the accelerometer activity threshold response, delivering a status and no values.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetAccelerometerActivityThresholdResponseListener {
    public void setAccelerometerActivityThresholdResponse(HasResponseStatus status);
}
