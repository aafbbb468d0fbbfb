/*
 * Holds a battery voltage as a float, named as a value in volts, stored and returned unchanged.
 */
package com.bravelio.android.convenience.listeners.power;

public class GetBatteryVoltageInVoltsResponseListenerArgs implements HasGetBatteryVoltageInVoltsResponseListenerArgs {

    public float _voltage;

    @Override
    public float getVoltage() {
        return _voltage;
    }

    public GetBatteryVoltageInVoltsResponseListenerArgs(float voltage) {
        _voltage = voltage;
    }

}
