/*
 * Read-only view of the calibration flag, volts per ADC bit, and voltage offset.
 */
package com.bravelio.android.convenience.listeners.power;

public interface HasGetBatteryCalibrationSlopeAndInterceptResponseListenerArgs {

    boolean getHasBatteryBeenCalibrated();

    float getVoltsPerAdcBit();

    float getVoltageOffset();
}
