package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.listeners.async.HasDidSleepNotifyListener;

/**
 * Listen for the notification that Bravelio went to sleep. (asynchronous)
 */
public interface HasDidSleepNotifyCommand {
    /**
     * Adds a listener that is fired when a
     * DidSleepNotifyCommand notification is received. The contents of this packet are empty.
     *
     * @param listener the listener to add
     */
    void addDidSleepNotifyListener(HasDidSleepNotifyListener listener);

    /**
     * A listener is held at most once, so one removal is enough. Removing an absent listener does
     * nothing.
     */
    void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener);
}
