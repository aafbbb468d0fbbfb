/*
 * Read-only view of three float values from a thresholds reply: critical, low and hysteresis.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

public interface HasGetBatteryVoltageStateThresholdsResponseListenerArgs {
    float getCriticalThreshold();
    float getHysteresis();
    float getLowThreshold();
}
