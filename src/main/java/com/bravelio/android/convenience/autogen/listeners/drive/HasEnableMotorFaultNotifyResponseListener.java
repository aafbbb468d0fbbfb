package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link EnableMotorFaultNotifyCommand}.
 */
public interface HasEnableMotorFaultNotifyResponseListener {
	/**
	 * Fires when acknowledgement has been received back.
	 */
    void enableMotorFaultNotifyResponse(HasResponseStatus ack);
}
