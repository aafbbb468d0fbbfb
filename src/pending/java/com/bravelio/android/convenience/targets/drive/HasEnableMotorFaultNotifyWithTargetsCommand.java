/*
 * Declares a contract for turning motor fault notifications on or off at one target byte, with add
 * and remove methods for the matching response listener type.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasEnableMotorFaultNotifyResponseListener;

public interface HasEnableMotorFaultNotifyWithTargetsCommand {

    public void enableMotorFaultNotify(boolean enable, byte targetId);

    public void addEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener);

    public void removeEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener);

}
