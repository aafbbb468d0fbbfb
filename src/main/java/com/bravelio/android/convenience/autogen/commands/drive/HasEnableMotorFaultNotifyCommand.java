/*
 * Declares response-listener registration and an enableMotorFaultNotify request that turns motor
 * fault notification on or off with a boolean.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorFaultNotifyResponseListener;

public interface HasEnableMotorFaultNotifyCommand {

    public void addEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener);

    public void enableMotorFaultNotify(boolean enable);

    public void removeEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener);
}
