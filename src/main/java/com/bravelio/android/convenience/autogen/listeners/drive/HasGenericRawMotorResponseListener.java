package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link GenericRawMotorCommand}.
 */
public interface HasGenericRawMotorResponseListener {
	/**
	 * Fires when acknowledgement has been received back.
	 */
    void genericRawMotorResponse(HasResponseStatus ack);
}
