package com.bravelio.android.convenience.autogen.targets.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener;

/**
 * HasListener for a Bravelio that implements the WillSleepNotify command
 * <br>
 */
public interface HasWillSleepNotifyWithTargetsCommand {

    /**
     * This interface is receive-only and has no command. Registered listeners get the will-sleep
     * notifications.
     */
    void addWillSleepNotifyListener(HasWillSleepNotifyListener listener);

    void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener);

}
