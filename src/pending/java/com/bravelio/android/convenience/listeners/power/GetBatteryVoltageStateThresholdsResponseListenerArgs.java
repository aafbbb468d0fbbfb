/*
 * Holds the battery voltage state thresholds as three floats: a critical threshold, a low
 * threshold and a hysteresis value. Each one has its own getter that returns the stored value.
 */
package com.bravelio.android.convenience.listeners.power;

public class GetBatteryVoltageStateThresholdsResponseListenerArgs implements HasGetBatteryVoltageStateThresholdsResponseListenerArgs {

    public float _criticalThreshold;

    public float _lowThreshold;

    public float _hysteresis;

    @Override
    public float getCriticalThreshold() {
        return _criticalThreshold;
    }

    @Override
    public float getLowThreshold() {
        return _lowThreshold;
    }

    @Override
    public float getHysteresis() {
        return _hysteresis;
    }

    /**
     * Each argument is stored as given, with no check of ordering or sign among the three values;
     * all three share the float type, so passing them in the wrong order still compiles.
     */
    public GetBatteryVoltageStateThresholdsResponseListenerArgs(
            float criticalThreshold, float lowThreshold, float hysteresis) {
        _criticalThreshold = criticalThreshold;
        _lowThreshold = lowThreshold;
        _hysteresis = hysteresis;
    }

}
