/*
 * Declares only add and remove methods for a robot-has-stopped notify listener, with no command
 * method to send.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasRobotHasStoppedNotifyListener;

public interface HasRobotHasStoppedNotifyWithTargetsCommand {
    public void addRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener listener);
    public void removeRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener listener);
}
