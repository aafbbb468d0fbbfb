/*
 * Declares only add and remove methods for a reached-end-of-drive-for-time listener, with no
 * command method to send.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListener;

public interface HasReachedEndDriveForTimeAsyncWithTargetsCommand {
    public void addReachedEndDriveForTimeAsyncListener(HasReachedEndDriveForTimeAsyncListener listener);
    public void removeReachedEndDriveForTimeAsyncListener(HasReachedEndDriveForTimeAsyncListener listener);
}
