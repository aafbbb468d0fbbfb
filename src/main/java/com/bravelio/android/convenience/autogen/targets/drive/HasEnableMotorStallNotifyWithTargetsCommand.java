/*
 * Declares a contract for switching motor stall notification on or off for one target, plus add
 * and remove methods for the matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorStallNotifyResponseListener;

public interface HasEnableMotorStallNotifyWithTargetsCommand {
    public void addEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener);
    public void removeEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener);
    /**
     * The boolean picks on or off, and the byte names the target.
     */
    public void enableMotorStallNotify(final boolean enable, final byte targetID);
}
