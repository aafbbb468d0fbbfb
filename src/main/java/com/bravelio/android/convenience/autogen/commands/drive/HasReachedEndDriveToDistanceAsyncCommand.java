/*
 * Declares only registration and removal of listeners for the drive-to-distance-async end notice;
 * no request method is part of it.
 */
package com.bravelio.android.convenience.autogen.commands.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListener;

public interface HasReachedEndDriveToDistanceAsyncCommand {

    public void addReachedEndDriveToDistanceAsyncListener(HasReachedEndDriveToDistanceAsyncListener listener);

    public void removeReachedEndDriveToDistanceAsyncListener(HasReachedEndDriveToDistanceAsyncListener listener);
}
