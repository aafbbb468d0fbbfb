/*
 * Declares a boolean enable call for gyro activity notification on a byte targetId, together with
 * add and remove for HasEnableGyroActivityNotifyResponseListener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableGyroActivityNotifyResponseListener;

public interface HasEnableGyroActivityNotifyWithTargetsCommand {
    public void addEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener);
    
    public void enableGyroActivityNotify(boolean enable, byte targetId);
    
    public void removeEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener);
}
