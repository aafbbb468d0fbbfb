/*
 * Declares a contract for switching motor fault notification on or off for one target, plus add
 * and remove methods for the matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorFaultNotifyResponseListener;

public interface HasEnableMotorFaultNotifyWithTargetsCommand {
    public void addEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener);
    public void removeEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener);
    /**
     * The boolean picks on or off, and the byte names the target.
     */
    public void enableMotorFaultNotify(final boolean enable, final byte targetID);
}
