/*
 * Declares enableCollisionDetectedNotify, which takes a boolean enable flag and a byte targetId,
 * plus add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableCollisionDetectedNotifyResponseListener;

public interface HasEnableCollisionDetectedNotifyWithTargetsCommand {
    public void addEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener listener);
    
    public void enableCollisionDetectedNotify(boolean enable, byte targetId);
    
    public void removeEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener listener);
}
