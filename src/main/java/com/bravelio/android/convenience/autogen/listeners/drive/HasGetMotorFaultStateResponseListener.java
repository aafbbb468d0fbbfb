package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link GetMotorFaultStateCommand}.
 */
public interface HasGetMotorFaultStateResponseListener {
	/**
	 * Fires when the error state has been replied. A valid command is required.
	 */
    void getMotorFaultStateResponse(HasResponseStatus ack, HasGetMotorFaultStateResponseListenerArgs args);
}
