package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;

/**
 *  A version of the Has Set Battery Calibration Slope And Intercept Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasSetBatteryCalibrationSlopeAndInterceptWithTargetsCommand
{
   // methods
   void setBatteryCalibrationSlopeAndIntercept(float slope, float intercept, byte targetId);
   
   // response listeners
   void addSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener);
   
   /**
    * Slope and intercept are floats, while the color and LED commands use shorts. The response
    * listener is registered without a target id.
    */
   void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener);
}
