/*
 * Declares only add and remove methods for motor stall notify listeners, with no request method
 * and no target byte.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasMotorStallNotifyListener;

public interface HasMotorStallNotifyWithTargetsCommand {

    public void addMotorStallNotifyListener(HasMotorStallNotifyListener listener);

    public void removeMotorStallNotifyListener(HasMotorStallNotifyListener listener);

}
