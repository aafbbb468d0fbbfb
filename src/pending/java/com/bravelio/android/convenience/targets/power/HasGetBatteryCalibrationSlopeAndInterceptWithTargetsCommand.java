package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryCalibrationSlopeAndInterceptResponseListener;

/**
 *  A version of the Has Get Battery Calibration Slope And Intercept Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasGetBatteryCalibrationSlopeAndInterceptWithTargetsCommand
{
   // methods
   void getBatteryCalibrationSlopeAndIntercept(byte targetId);
   
   // response listeners
   void addGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener);
   
   /**
    * This is the read counterpart of the set-calibration interface and uses its own listener type.
    * Neither add nor remove takes a target id.
    */
   void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener);
}
