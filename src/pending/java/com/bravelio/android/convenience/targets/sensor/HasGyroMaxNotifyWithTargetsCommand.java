/*
 * Declares only an add and remove pair for HasGyroMaxNotifyListener, with no command method.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGyroMaxNotifyListener;

public interface HasGyroMaxNotifyWithTargetsCommand {
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);
    
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);
}
