/*
 * Holds a battery calibration response as three public fields: whether calibration has been done,
 * the volts per ADC bit, and the voltage offset. The constructor stores its arguments in that
 * order, and the three getters hand them back unchanged. The class does no arithmetic of its own,
 * so any conversion that uses the slope and offset is left to the caller of the getters.
 */
package com.bravelio.android.convenience.listeners.power;

public class GetBatteryCalibrationSlopeAndInterceptResponseListenerArgs implements HasGetBatteryCalibrationSlopeAndInterceptResponseListenerArgs {

    /**
     * Reports whether calibration happened; the two floats are stored even when this is false.
     */
    public boolean _hasBatteryBeenCalibrated;
    public float _voltsPerAdcBit;
    public float _voltageOffset;

    @Override
    public boolean getHasBatteryBeenCalibrated() {
        return _hasBatteryBeenCalibrated;
    }

    @Override
    public float getVoltsPerAdcBit() {
        return _voltsPerAdcBit;
    }

    @Override
    public float getVoltageOffset() {
        return _voltageOffset;
    }

    /**
     * The two float parameters share a type, so swapping them compiles without error; keep slope
     * before offset.
     */
    public GetBatteryCalibrationSlopeAndInterceptResponseListenerArgs(boolean hasBatteryBeenCalibrated,
                                                                      float voltsPerAdcBit,
                                                                      float voltageOffset) {

        _hasBatteryBeenCalibrated = hasBatteryBeenCalibrated;
        _voltsPerAdcBit = voltsPerAdcBit;
        _voltageOffset = voltageOffset;
    }
}
