/*
 * Declares a no-argument battery voltage query; HasGetBatteryVoltageInVoltsCommand is the form
 * that takes a reading type.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListener;

public interface HasGetBatteryVoltageCommand {

    void getBatteryVoltage();

    void addGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener);

    void removeGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener);
}
