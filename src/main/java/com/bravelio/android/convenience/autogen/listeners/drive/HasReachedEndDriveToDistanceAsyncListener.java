package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * This listener will fire anytime a [ReachedEndDriveToDistanceAsync] message is received.
 */
public interface HasReachedEndDriveToDistanceAsyncListener {
	/**
	 * Fires when an acyncronous message is received from the robot indicating that a drive to distance command has completed.
	 */
    void reachedEndDriveToDistanceAsync(HasResponseStatus ack, HasReachedEndDriveToDistanceAsyncListenerArgs args);
}
