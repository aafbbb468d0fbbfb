/*
 * Declares only add and remove methods for motor fault notify listeners, with no request method
 * and no target byte.
 */
package com.bravelio.android.convenience.targets.drive;

import com.bravelio.android.convenience.listeners.drive.HasMotorFaultNotifyListener;

public interface HasMotorFaultNotifyWithTargetsCommand {

    public void addMotorFaultNotifyListener(HasMotorFaultNotifyListener listener);

    public void removeMotorFaultNotifyListener(HasMotorFaultNotifyListener listener);

}
