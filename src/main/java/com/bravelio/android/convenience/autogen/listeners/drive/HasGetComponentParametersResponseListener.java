package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link GetComponentParametersCommand}.
 */
public interface HasGetComponentParametersResponseListener {
	/**
	 * Fires when the drive tracking tunable parameters for the corresponding mode have been queried. A valid command is required.
	 */
    void getComponentParametersResponse(HasResponseStatus ack, HasGetComponentParametersResponseListenerArgs args);
}
