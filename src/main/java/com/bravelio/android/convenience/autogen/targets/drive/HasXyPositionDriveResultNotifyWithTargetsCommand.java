/*
 * Declares only add and remove methods for an XY-position drive result notify listener, with no
 * command method to send.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasXyPositionDriveResultNotifyListener;

public interface HasXyPositionDriveResultNotifyWithTargetsCommand {
    public void addXyPositionDriveResultNotifyListener(HasXyPositionDriveResultNotifyListener listener);
    public void removeXyPositionDriveResultNotifyListener(HasXyPositionDriveResultNotifyListener listener);
}
