/*
 * Declares enableRobotInfraredMessageNotify for a byte targetId, with add and remove methods for
 * its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableRobotInfraredMessageNotifyResponseListener;

public interface HasEnableRobotInfraredMessageNotifyWithTargetsCommand {
    public void addEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener);
    
    /**
     * The flag parameter is named enabled here, not enable as in the other enable commands; only
     * the name differs.
     */
    public void enableRobotInfraredMessageNotify(boolean enabled, byte targetId);
    
    public void removeEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener);
}
