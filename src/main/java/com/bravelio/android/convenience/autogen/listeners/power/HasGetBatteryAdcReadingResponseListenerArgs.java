/*
 * Args view; GetBatteryAdcReadingResponseListenerArgs returns the long passed to its constructor.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

public interface HasGetBatteryAdcReadingResponseListenerArgs {
    public long getAdcReading();
}
