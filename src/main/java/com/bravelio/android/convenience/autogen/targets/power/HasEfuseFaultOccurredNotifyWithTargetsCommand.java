package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasEfuseFaultOccurredNotifyListener;

/**
 * Notification-only interface. It declares no send method, so callers can only add or remove a
 * HasEfuseFaultOccurredNotifyListener here.
 */
public interface HasEfuseFaultOccurredNotifyWithTargetsCommand {
    /**
     * Add a listener for 'efuse Fault Occurred Notify' notifications
     *
     * @param responseListener
     *          The listener to add - it will receive notification calls
     */
    void addEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener responseListener);
    
    /**
     * Remove the command response listener for 'efuse Fault Occurred Notify' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener);

}
