package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link ResetYawCommand}.
 */
public interface HasResetYawResponseListener {
	/**
	 * Fires when the robot's zero yaw heading has been reset. A valid command is required.
	 */
    void resetYawResponse(HasResponseStatus ack);
}
