package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link SetComponentParametersCommand}.
 */
public interface HasSetComponentParametersResponseListener {
	/**
	 * Fires when the tunable tracking parameters have been set. A valid command is required.
	 */
    void setComponentParametersResponse(HasResponseStatus ack);
}
