/*
 * Declares only add and remove for HasGyroActivityNotifyListener, and neither method takes a
 * targetId.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGyroActivityNotifyListener;

public interface HasGyroActivityNotifyWithTargetsCommand {
    public void addGyroActivityNotifyListener(HasGyroActivityNotifyListener listener);
    
    public void removeGyroActivityNotifyListener(HasGyroActivityNotifyListener listener);
}
