package com.bravelio.android.convenience.targets.async;

import com.bravelio.android.convenience.listeners.async.HasGyroMaxNotifyListener;

/**
 * Use this to get asynchronous notifications when a gyro max event occurs.
 */
public interface HasGyroMaxNotifyWithTargetsCommand {

    /**
     * Adds the given {@link HasGyroMaxNotifyListener listener} to the list of listeners to be
     * asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addGyroMaxNotifyListener
            (final HasGyroMaxNotifyListener listener);

    /**
     * Removes the given {@link HasGyroMaxNotifyListener listener} from the list of listeners to be
     * asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeGyroMaxNotifyListener
            (final HasGyroMaxNotifyListener listener);
}
