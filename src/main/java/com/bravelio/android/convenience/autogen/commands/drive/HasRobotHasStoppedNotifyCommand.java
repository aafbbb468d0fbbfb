/*
 * Declares only adding and removing robot-has-stopped notify listeners, with no request method.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasRobotHasStoppedNotifyListener;

public interface HasRobotHasStoppedNotifyCommand {

    public void addRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener listener);

    public void removeRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener listener);
}
