package com.bravelio.android.convenience.targets.async;

import com.bravelio.android.convenience.listeners.async.HasBatteryStateChangedNotifyListener;

/**
 * Use this to get asynchronous notifications when a battery event occurs.
 */
public interface HasBatteryStateChangedNotifyWithTargetsCommand {

    /**
     * Adds the given {@link HasBatteryStateChangedNotifyListener listener} to the list of
     * listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addBatteryStateChangedNotifyListener
            (final HasBatteryStateChangedNotifyListener listener);

    /**
     * Removes the given {@link HasBatteryStateChangedNotifyListener listener} from the list of
     * listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeBatteryStateChangedNotifyListener
            (final HasBatteryStateChangedNotifyListener listener);
}
