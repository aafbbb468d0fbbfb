/*
 * Read-only view exposing the single float voltage from a get-battery-voltage reply.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

public interface HasGetBatteryVoltageResponseListenerArgs {
    float getVoltage();
}
