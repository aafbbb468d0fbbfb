package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryCalibrationSlopeAndInterceptResponseListener;

/**
 * The read counterpart of HasSetBatteryCalibrationSlopeAndInterceptWithTargetsCommand. Values come
 * back only through response listeners added below.
 */
public interface HasGetBatteryCalibrationSlopeAndInterceptWithTargetsCommand {
    /**
     * Add a command response listener for 'get Battery Calibration Slope And Intercept' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'get Battery Calibration Slope And Intercept' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener);

    /**
     * Returns nothing. The slope and intercept reach registered response listeners.
     */
    void getBatteryCalibrationSlopeAndIntercept(byte targetId);
}
