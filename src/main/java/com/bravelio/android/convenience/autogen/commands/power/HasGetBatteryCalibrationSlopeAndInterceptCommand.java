/*
 * Declares a parameterless read of the battery calibration slope and intercept and listener
 * management for its response; the matching write is
 * HasSetBatteryCalibrationSlopeAndInterceptCommand.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryCalibrationSlopeAndInterceptResponseListener;

public interface HasGetBatteryCalibrationSlopeAndInterceptCommand {

    void getBatteryCalibrationSlopeAndIntercept();

    void addGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener);

    void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener);
}
