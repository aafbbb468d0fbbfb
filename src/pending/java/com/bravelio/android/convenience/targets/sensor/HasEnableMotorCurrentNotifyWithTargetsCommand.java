/*
 * Declares enableMotorCurrentNotify with a boolean flag and a byte targetId, plus add and remove
 * for HasEnableMotorCurrentNotifyResponseListener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableMotorCurrentNotifyResponseListener;

public interface HasEnableMotorCurrentNotifyWithTargetsCommand {
    public void addEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener);
    
    public void enableMotorCurrentNotify(boolean enable, byte targetId);
    
    public void removeEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener);
}
