/*
 * Declares a boolean enable call for sensitivity-based collision detection notification on a byte
 * targetId, paired with add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;

public interface HasEnableSensitivityBasedCollisionDetectionNotifyWithTargetsCommand {
    public void addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener);
    
    public void enableSensitivityBasedCollisionDetectionNotify(boolean enable, byte targetId);
    
    public void removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener);
}
