package com.bravelio.android.convenience.targets.async;

import com.bravelio.android.convenience.listeners.async.HasCollisionDetectedNotifyListener;

/**
 * Use this to get asynchronous notifications when a collision event occurs.
 */
public interface HasCollisionDetectedNotifyWithTargetsCommand {

    /**
     * Adds the given {@link HasCollisionDetectedNotifyListener listener} to the list of listeners
     * to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addCollisionDetectedNotifyListener
            (final HasCollisionDetectedNotifyListener listener);

    /**
     * Removes the given {@link HasCollisionDetectedNotifyListener listener} from the list of
     * listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeCollisionDetectedNotifyListener
            (final HasCollisionDetectedNotifyListener listener);
}
