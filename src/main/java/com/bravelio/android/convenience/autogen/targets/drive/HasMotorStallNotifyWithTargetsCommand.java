/*
 * Declares only add and remove methods for a motor stall notify listener, with no command method.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorStallNotifyListener;

public interface HasMotorStallNotifyWithTargetsCommand {
    public void addMotorStallNotifyListener(HasMotorStallNotifyListener listener);
    public void removeMotorStallNotifyListener(HasMotorStallNotifyListener listener);
}
