package com.bravelio.android.convenience.autogen.targets.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener;

/**
 * HasListener for a Bravelio that implements the EnableBatteryStateChangedNotify command
 * <br>
 */
public interface HasEnableBatteryStateChangedNotifyWithTargetsCommand {

    /**
     * Enables or disables BatteryStateChanged messages from the Bravelio.
     * <br>
     * @param enable
     * @param targetId
     */
    void enableBatteryStateChangedNotify(boolean enable, byte targetId);

    /**
     * This receives the reply to the enable or disable request. The battery messages themselves go
     * to the async BatteryStateChanged listeners.
     */
    void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);

    void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);

}
