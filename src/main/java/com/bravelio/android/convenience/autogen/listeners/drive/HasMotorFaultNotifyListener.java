package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * This listener will fire anytime a [MotorFaultNotify] message is received.
 */
public interface HasMotorFaultNotifyListener {
	/**
	 * Fires when an acyncronous message is received from the robot indicating a motor fault state.
	 */
    void motorFaultNotify(HasResponseStatus ack, HasMotorFaultNotifyListenerArgs args);
}
