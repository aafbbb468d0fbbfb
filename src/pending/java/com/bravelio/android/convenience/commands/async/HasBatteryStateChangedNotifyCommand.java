package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.listeners.async.HasBatteryStateChangedNotifyListener;

/**
 * Interactions with Bravelio's battery states, including notifying the listener when the power state
 * changes. (async)
 */
public interface HasBatteryStateChangedNotifyCommand {
    /**
     * Listeners receive the power state, which is null for an unknown code.
     */
    void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);

    /**
     * Removing a listener that was never added does nothing.
     */
    void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);
}
