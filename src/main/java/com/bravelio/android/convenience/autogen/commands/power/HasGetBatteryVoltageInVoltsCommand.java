/*
 * Declares a battery voltage request that picks its reading with a
 * PowerEnums.BatteryVoltageReadingTypes value, plus add and remove for response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;

public interface HasGetBatteryVoltageInVoltsCommand {

    void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes voltage_type);

    void addGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener);

    void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener);
}
