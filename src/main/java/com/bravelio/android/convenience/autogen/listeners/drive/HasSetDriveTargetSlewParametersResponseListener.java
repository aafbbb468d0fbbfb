package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link SetDriveTargetSlewParametersCommand}.
 */
public interface HasSetDriveTargetSlewParametersResponseListener {
	/**
	 * Fires when the slew rate quadratic coefficients and linear acceleration are set. A valid command is required.
	 */
    void setDriveTargetSlewParametersResponse(HasResponseStatus ack);
}
