/*
 * Declares a no-argument battery refresh request and the adding and removing of the listeners that
 * receive its response.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasForceBatteryRefreshResponseListener;

public interface HasForceBatteryRefreshCommand {

    void forceBatteryRefresh();

    void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener);

    void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener);
}
