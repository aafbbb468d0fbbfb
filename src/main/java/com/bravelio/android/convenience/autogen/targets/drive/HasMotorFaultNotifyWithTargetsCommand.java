/*
 * Declares only add and remove methods for a motor fault notify listener, with no command method.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorFaultNotifyListener;

public interface HasMotorFaultNotifyWithTargetsCommand {
    public void addMotorFaultNotifyListener(HasMotorFaultNotifyListener listener);
    public void removeMotorFaultNotifyListener(HasMotorFaultNotifyListener listener);
}
