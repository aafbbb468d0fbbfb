package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link DriveTankNormalizedCommand}.
 */
public interface HasDriveTankNormalizedResponseListener {
	/**
	 * Fires when acknowledgement has been received back.
	 */
    void driveTankNormalizedResponse(HasResponseStatus ack);
}
