package com.bravelio.android.convenience.autogen.targets.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener;

/**
 * HasListener for a Bravelio that implements the GyroMaxNotify command
 * <br>
 */
public interface HasGyroMaxNotifyWithTargetsCommand {

    /**
     * This interface is receive-only and has no command of its own. Registered listeners get the
     * gyro-max notifications.
     */
    void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);

    void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);

}
