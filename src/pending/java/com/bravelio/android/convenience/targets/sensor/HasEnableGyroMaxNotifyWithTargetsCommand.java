/*
 * Declares enableGyroMaxNotify with a boolean flag and a byte targetId, plus add and remove
 * methods for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;

public interface HasEnableGyroMaxNotifyWithTargetsCommand {
    public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener);
    
    public void enableGyroMaxNotify(boolean enable, byte targetId);
    
    public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener);
}
