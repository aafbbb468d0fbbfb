package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;

/**
 * The write counterpart of HasGetBatteryCalibrationSlopeAndInterceptWithTargetsCommand. Responses
 * go to listeners registered below.
 */
public interface HasSetBatteryCalibrationSlopeAndInterceptWithTargetsCommand {
    /**
     * Add a command response listener for 'set Battery Calibration Slope And Intercept' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'set Battery Calibration Slope And Intercept' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener);

    /**
     * slope and intercept are floats. Callers holding double values must narrow them first, which
     * can lose precision.
     */
    void setBatteryCalibrationSlopeAndIntercept(float slope, float intercept, byte targetId);
}
