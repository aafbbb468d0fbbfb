/*
 * Declares a no-argument query for the battery voltage state, plus adding and removing listeners
 * for its response.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;

public interface HasGetBatteryVoltageStateCommand {

    void getBatteryVoltageState();

    void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener);

    void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener);
}
