package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * This listener will fire anytime a [RobotHasStoppedNotify] message is received.
 */
public interface HasRobotHasStoppedNotifyListener {
	/**
	 * Fires when an acyncronous message is received from the robot indicating that it has stopped.
	 */
    void robotHasStoppedNotify(HasResponseStatus ack);
}
