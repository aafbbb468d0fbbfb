/*
 * Callback interface that receives a response status plus args carrying the calibration flag, the
 * slope in volts per ADC bit, and the voltage offset.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryCalibrationSlopeAndInterceptResponseListener {
    void getBatteryCalibrationSlopeAndInterceptResponse(HasResponseStatus responseStatus,
                                                        HasGetBatteryCalibrationSlopeAndInterceptResponseListenerArgs args);
}
