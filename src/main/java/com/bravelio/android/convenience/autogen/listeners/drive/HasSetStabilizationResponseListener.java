package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link SetStabilizationCommand}.
 */
public interface HasSetStabilizationResponseListener {
	/**
	 * Fires when the stabilization of the robot has been confirmed. A valid command is required.
	 */
    void setStabilizationResponse(HasResponseStatus ack);
}
