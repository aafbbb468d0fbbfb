/*
 * Holds a battery voltage float for a voltage response, stored and returned unchanged.
 */
package com.bravelio.android.convenience.listeners.power;

public class GetBatteryVoltageResponseListenerArgs implements HasGetBatteryVoltageResponseListenerArgs {

    public float _voltage;

    @Override
    public float getVoltage() {
        return _voltage;
    }

    public GetBatteryVoltageResponseListenerArgs(float voltage) {
        _voltage = voltage;
    }

}
