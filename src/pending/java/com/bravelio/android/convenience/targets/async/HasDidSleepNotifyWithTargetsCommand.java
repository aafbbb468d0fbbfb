package com.bravelio.android.convenience.targets.async;

import com.bravelio.android.convenience.listeners.async.HasDidSleepNotifyListener;

/**
 * Use this to get asynchronous notifications when a did sleep event occurs.
 */
public interface HasDidSleepNotifyWithTargetsCommand {

    /**
     * Adds the given {@link HasDidSleepNotifyListener listener} to the list of listeners to be
     * asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addDidSleepNotifyListener(final HasDidSleepNotifyListener listener);

    /**
     * Removes the given {@link HasDidSleepNotifyListener listener} from the list of listeners to
     * be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeDidSleepNotifyListener(final HasDidSleepNotifyListener listener);
}
