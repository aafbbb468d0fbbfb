/*
 * Read-only view of the voltage payload delivered with a battery-voltage-in-volts reply.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

public interface HasGetBatteryVoltageInVoltsResponseListenerArgs {
    float getVoltage();
}
