/*
 * Holds a battery percentage as a short, which the constructor copies into _percentage with no
 * range check.
 */
package com.bravelio.android.convenience.listeners.power;

public class GetBatteryPercentageResponseListenerArgs implements HasGetBatteryPercentageResponseListenerArgs {

    public short _percentage;

    @Override
    public short getPercentage() {
        return _percentage;
    }

    public GetBatteryPercentageResponseListenerArgs(short voltage) {
        _percentage = voltage;
    }

}
