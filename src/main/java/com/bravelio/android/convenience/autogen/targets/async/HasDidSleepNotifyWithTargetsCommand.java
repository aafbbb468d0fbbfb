package com.bravelio.android.convenience.autogen.targets.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener;

/**
 * HasListener for a Bravelio that implements the DidSleepNotify command
 * <br>
 */
public interface HasDidSleepNotifyWithTargetsCommand {

    /**
     * This interface is receive-only and has no command of its own. Each registered listener gets
     * the did-sleep notifications.
     */
    void addDidSleepNotifyListener(HasDidSleepNotifyListener listener);

    void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener);

}
