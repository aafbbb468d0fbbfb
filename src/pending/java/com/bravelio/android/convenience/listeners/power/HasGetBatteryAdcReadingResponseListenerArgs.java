/*
 * Read-only view exposing one value, a raw ADC reading as a long.
 */
package com.bravelio.android.convenience.listeners.power;

public interface HasGetBatteryAdcReadingResponseListenerArgs {
    long getAdcReading();
}
