/*
 * Args view; GetBatteryPercentageResponseListenerArgs returns the short passed to its constructor.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

public interface HasGetBatteryPercentageResponseListenerArgs {
    public short getPercentage();
}
