/*
 * Callback for a set-battery-calibration-slope-and-intercept reply; only a status is passed, with
 * no payload args.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetBatteryCalibrationSlopeAndInterceptResponseListener {
    void setBatteryCalibrationSlopeAndInterceptResponse(HasResponseStatus hasResponseStatus);
}
