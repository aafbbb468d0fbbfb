/*
 * Callback for the magnetometer calibrate-to-north response; its single method receives just a
 * status.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasMagnetometerCalibrateToNorthResponseListener {
    public void magnetometerCalibrateToNorthResponse(HasResponseStatus status);
}
