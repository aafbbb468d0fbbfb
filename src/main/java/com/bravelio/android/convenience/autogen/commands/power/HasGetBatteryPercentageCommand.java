/*
 * Declares a request for the battery percentage that takes no arguments, and the add and remove
 * pair for its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener;

public interface HasGetBatteryPercentageCommand {

    void getBatteryPercentage();

    void addGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener);

    void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener);
}
