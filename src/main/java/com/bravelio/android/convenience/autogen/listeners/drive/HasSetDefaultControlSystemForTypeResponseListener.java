package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link SetDefaultControlSystemForTypeCommand}.
 */
public interface HasSetDefaultControlSystemForTypeResponseListener {
	/**
	 * Fires when the control system has been set. A valid command is required.
	 */
    void setDefaultControlSystemForTypeResponse(HasResponseStatus ack);
}
