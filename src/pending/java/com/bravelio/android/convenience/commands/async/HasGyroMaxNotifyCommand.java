package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.listeners.async.HasGyroMaxNotifyListener;

/**
 * Listen for notifications that the gyro maximum was exceeded. (asynchronous)
 */
public interface HasGyroMaxNotifyCommand {
    /**
     * Listeners get the raw exceed flag byte, with bits from GyroMaxExceededFlags.
     */
    void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);

    void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);
}
