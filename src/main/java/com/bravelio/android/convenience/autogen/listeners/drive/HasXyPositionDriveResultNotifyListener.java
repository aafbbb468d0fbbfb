package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * This listener will fire anytime a [XyPositionDriveResultNotify] message is received.
 */
public interface HasXyPositionDriveResultNotifyListener {
	/**
	 * Fires when an asynchronous message is received from the robot indicating that an XY position drive has completed.
	 */
    void xyPositionDriveResultNotify(HasResponseStatus ack, HasXyPositionDriveResultNotifyListenerArgs args);
}
