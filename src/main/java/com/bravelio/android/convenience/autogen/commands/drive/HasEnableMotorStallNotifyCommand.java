/*
 * Declares response-listener registration and an enableMotorStallNotify request that turns stall
 * notification on or off with a boolean.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorStallNotifyResponseListener;

public interface HasEnableMotorStallNotifyCommand {

    public void addEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener);

    public void enableMotorStallNotify(boolean enable);

    public void removeEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener);
}
