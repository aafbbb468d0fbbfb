/*
 * Callback pairing a response status with args holding a calibrated flag, a volts-per-ADC-bit
 * slope and a voltage offset.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryCalibrationSlopeAndInterceptResponseListener {
    public void getBatteryCalibrationSlopeAndInterceptResponse(HasResponseStatus responseStatus, HasGetBatteryCalibrationSlopeAndInterceptResponseListenerArgs args);
}
