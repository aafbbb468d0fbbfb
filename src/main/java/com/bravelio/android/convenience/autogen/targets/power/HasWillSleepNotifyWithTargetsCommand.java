package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;

/**
 * Notification-only interface with no send method. It holds just the add and remove pair for
 * HasWillSleepNotifyListener.
 */
public interface HasWillSleepNotifyWithTargetsCommand {
    /**
     * Add a listener for 'will Sleep Notify' notifications
     *
     * @param responseListener
     *          The listener to add - it will receive notification calls
     */
    void addWillSleepNotifyListener(HasWillSleepNotifyListener responseListener);
    
    /**
     * Remove the command response listener for 'will Sleep Notify' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener);

}
