package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;

/**
 * Notification-only interface with no send method. It holds just the add and remove pair for
 * HasDidSleepNotifyListener.
 */
public interface HasDidSleepNotifyWithTargetsCommand {
    /**
     * Add a listener for 'did Sleep Notify' notifications
     *
     * @param responseListener
     *          The listener to add - it will receive notification calls
     */
    void addDidSleepNotifyListener(HasDidSleepNotifyListener responseListener);
    
    /**
     * Remove the command response listener for 'did Sleep Notify' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener);

}
