/*
 * Declares a parameterless request for a battery ADC reading, with add and remove methods for its
 * response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryAdcReadingResponseListener;

public interface HasGetBatteryAdcReadingCommand {

    void getBatteryAdcReading();

    void addGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener);

    void removeGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener);
}
