package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link SetCustomControlSystemTimeoutCommand}.
 */
public interface HasSetCustomControlSystemTimeoutResponseListener {
	/**
	 * Fires when the timeout for the specified control system has been set. A valid command is required.
	 */
    void setCustomControlSystemTimeoutResponse(HasResponseStatus ack);
}
