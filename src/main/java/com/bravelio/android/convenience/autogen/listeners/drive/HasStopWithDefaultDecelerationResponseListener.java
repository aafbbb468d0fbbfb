package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link StopWithDefaultDecelerationCommand}.
 */
public interface HasStopWithDefaultDecelerationResponseListener {
	/**
	 * Fires when the motor control has been regulated to the default deceleration rate. A valid command is required.
	 */
    void stopWithDefaultDecelerationResponse(HasResponseStatus ack);
}
