/*
 * Holds a raw battery ADC reading as a long, stored and returned unchanged, with no unit
 * conversion.
 */
package com.bravelio.android.convenience.listeners.power;

public class GetBatteryAdcReadingResponseListenerArgs implements HasGetBatteryAdcReadingResponseListenerArgs {

    public long _adcReading;

    @Override
    public long getAdcReading() {
        return _adcReading;
    }

    public GetBatteryAdcReadingResponseListenerArgs(long adcReading) {
        _adcReading = adcReading;
    }

}
