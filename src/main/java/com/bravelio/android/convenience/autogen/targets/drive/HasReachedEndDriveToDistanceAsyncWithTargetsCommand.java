/*
 * Declares only add and remove methods for a reached-end-of-drive-to-distance listener, with no
 * command method to send.
 */
package com.bravelio.android.convenience.autogen.targets.drive;

import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListener;

public interface HasReachedEndDriveToDistanceAsyncWithTargetsCommand {
    public void addReachedEndDriveToDistanceAsyncListener(HasReachedEndDriveToDistanceAsyncListener listener);
    public void removeReachedEndDriveToDistanceAsyncListener(HasReachedEndDriveToDistanceAsyncListener listener);
}
