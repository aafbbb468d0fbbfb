/*
 * Declares only registration and removal of listeners for the drive-for-time-async end notice;
 * there is no request method.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListener;

public interface HasReachedEndDriveForTimeAsyncCommand {

    public void addReachedEndDriveForTimeAsyncListener(HasReachedEndDriveForTimeAsyncListener listener);

    public void removeReachedEndDriveForTimeAsyncListener(HasReachedEndDriveForTimeAsyncListener listener);
}
