package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.listeners.async.HasWillSleepNotifyListener;

/**
 * Listen for the Bravelio will go to sleep event. (asynchronous)
 */
public interface HasWillSleepNotifyCommand {
    /**
     * Adds a listener that is fired when a
     * WillSleepNotifyCommand notification is received.
     *
     * @param listener the listener to add
     */
    void addWillSleepNotifyListener(HasWillSleepNotifyListener listener);

    /**
     * A listener is held at most once, so one removal is enough. Removing an absent listener does
     * nothing.
     */
    void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener);
}
