/*
 * Read-only view exposing one value, a battery percentage as a short.
 */
package com.bravelio.android.convenience.listeners.power;

public interface HasGetBatteryPercentageResponseListenerArgs {
    short getPercentage();
}
