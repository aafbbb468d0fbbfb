/*
 * Declares a parameterless query for the battery voltage state thresholds and the add and remove
 * pair for the listeners that receive its response.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;

public interface HasGetBatteryVoltageStateThresholdsCommand {

    void getBatteryVoltageStateThresholds();

    void addGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener);

    void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener);
}
