/*
 * No-argument battery state query plus add and remove methods for the listeners that receive its
 * response.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListener;

public interface HasGetBatteryStateCommand {

    void getBatteryState();

    void addGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener);

    void removeGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener);
}
