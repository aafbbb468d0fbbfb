package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link DriveToPositionNormalizedCommand}.
 */
public interface HasDriveToPositionNormalizedResponseListener {
	/**
	 * Fires when the drive path of the robot has been planned. A valid command is required.
	 */
    void driveToPositionNormalizedResponse(HasResponseStatus ack);
}
