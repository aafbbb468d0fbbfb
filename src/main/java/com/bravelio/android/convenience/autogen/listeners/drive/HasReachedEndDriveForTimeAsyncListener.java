package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * This listener will fire anytime a [ReachedEndDriveForTimeAsync] message is received.
 */
public interface HasReachedEndDriveForTimeAsyncListener {
	/**
	 * Fires when an acyncronous message is received from the robot indicating that a timed drive command has completed.
	 */
    void reachedEndDriveForTimeAsync(HasResponseStatus ack, HasReachedEndDriveForTimeAsyncListenerArgs args);
}
