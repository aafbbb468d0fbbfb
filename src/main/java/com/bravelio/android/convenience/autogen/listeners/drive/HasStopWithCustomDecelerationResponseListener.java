package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link StopWithCustomDecelerationCommand}.
 */
public interface HasStopWithCustomDecelerationResponseListener {
	/**
	 * Fires when the motor control has been regulated to a specified deceleration rate. A valid command is required.
	 */
    void stopWithCustomDecelerationResponse(HasResponseStatus ack);
}
