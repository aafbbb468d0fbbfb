package com.bravelio.android.convenience.targets.async;

import com.bravelio.android.convenience.listeners.async.HasWillSleepNotifyListener;

/**
 * Use this to get asynchronous notifications when a will sleep event occurs.
 */
public interface HasWillSleepNotifyWithTargetsCommand {

    /**
     * Adds the given {@link HasWillSleepNotifyListener listener} to the list of listeners to be
     * asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addWillSleepNotifyListener(final HasWillSleepNotifyListener listener);

    /**
     * Removes the given {@link HasWillSleepNotifyListener listener} from the list of listeners to
     * be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeWillSleepNotifyListener(final HasWillSleepNotifyListener listener);
}
