package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * These events will fire when a response is received from a {@link GetActiveControlSystemIdCommand}.
 */
public interface HasGetActiveControlSystemIdResponseListener {
	/**
	 * Fires when the ID of an active control system has been queried. A valid command is required.
	 */
    void getActiveControlSystemIdResponse(HasResponseStatus ack, HasGetActiveControlSystemIdResponseListenerArgs args);
}
