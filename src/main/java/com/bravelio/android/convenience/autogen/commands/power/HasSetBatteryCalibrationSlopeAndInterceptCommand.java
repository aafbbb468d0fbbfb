/*
 * Declares a battery calibration write taking two floats named voltage and charge, and add and
 * remove for its response listeners; HasGetBatteryCalibrationSlopeAndInterceptCommand is the
 * matching read.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;

public interface HasSetBatteryCalibrationSlopeAndInterceptCommand {

    void setBatteryCalibrationSlopeAndIntercept(float voltage, float charge);

    void addSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener);

    void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener);
}
