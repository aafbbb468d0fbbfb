package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * This listener will fire anytime a [MotorStallNotify] message is received.
 */
public interface HasMotorStallNotifyListener {
	/**
	 * Fires when an acyncronous message is received from the robot indicating a motor stall state.
	 */
    void motorStallNotify(HasResponseStatus ack, HasMotorStallNotifyListenerArgs args);
}
