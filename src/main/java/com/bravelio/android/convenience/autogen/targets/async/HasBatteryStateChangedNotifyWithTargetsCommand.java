package com.bravelio.android.convenience.autogen.targets.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener;

/**
 * HasListener for a Bravelio that implements the BatteryStateChangedNotify command
 * <br>
 */
public interface HasBatteryStateChangedNotifyWithTargetsCommand {

    /**
     * BatteryStateChanged messages are switched on and off by enableBatteryStateChangedNotify.
     * This interface only subscribes to them.
     */
    void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);

    void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);

}
