package com.bravelio.android.convenience.targets.core;

import com.bravelio.android.convenience.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener;

/**
 * Use this to enable or disable battery state changed notifications. When this is enabled, a notification will be
 * sent up asynchronously when the battery state changes.
 */
public interface HasEnableBatteryStateChangedNotifyWithTargetsCommand {

    /**
     * Use this to enable or disable battery state changed notifications. When this is enabled, a notification will
     * be sent up asynchronously when the battery state changes.
     * @param enable true to enable the notification, and false to disable it.
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} for which to enable notifications.
     */
    void enableBatteryStateChangedNotify(final boolean enable, final byte targets);

    /**
     * Adds the given {@link HasEnableBatteryStateChangedNotifyResponseListener listener} to the list of listeners to be asynchronously
     * notified of events.
     * @param listener Listener to be added.
     */
    void addEnableBatteryStateChangedNotifyResponseListener
            (final HasEnableBatteryStateChangedNotifyResponseListener listener);

    /**
     * Removes the given {@link HasEnableBatteryStateChangedNotifyResponseListener listener} from the list of listeners to be asynchronously
     * notified of events.
     * @param listener Listener to be removed.
     */
    void removeEnableBatteryStateChangedNotifyResponseListener
            (final HasEnableBatteryStateChangedNotifyResponseListener listener);
}
