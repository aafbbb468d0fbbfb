/*
 * Args view; the implementing constructor takes flag, slope, then offset, and each getter returns
 * one unchanged.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

public interface HasGetBatteryCalibrationSlopeAndInterceptResponseListenerArgs {
    public boolean getHasBatteryBeenCalibrated();
    public float getVoltageOffset();
    public float getVoltsPerAdcBit();
}
