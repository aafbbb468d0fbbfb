/*
 * Read-only view exposing one value, a battery voltage as a float.
 */
package com.bravelio.android.convenience.listeners.power;

public interface HasGetBatteryVoltageResponseListenerArgs {
    float getVoltage();
}
