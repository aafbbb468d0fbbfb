/*
 * Declares add and remove calls for gyro max listeners; GyroMaxNotifyCommand implements them and
 * ignores duplicate adds.
 */
package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener;

public interface HasGyroMaxNotifyCommand {
    void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);
    void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);
}
