package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link GetDriveTargetSlewParametersCommand}.
 */
public interface HasGetDriveTargetSlewParametersResponseListener {
	/**
	 * Fires when the slew rate quadratic coefficients and linear acceleration are queried back. A valid command is required.
	 */
    void getDriveTargetSlewParametersResponse(HasResponseStatus ack, HasGetDriveTargetSlewParametersResponseListenerArgs args);
}
