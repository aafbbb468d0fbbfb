/*
 * Declares a contract for turning motor stall notifications on or off at one target byte, with add
 * and remove methods for the matching response listener type.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasEnableMotorStallNotifyResponseListener;

public interface HasEnableMotorStallNotifyWithTargetsCommand {

    public void enableMotorStallNotify(boolean enable, byte targetId);

    public void addEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener);

    public void removeEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener);

}
