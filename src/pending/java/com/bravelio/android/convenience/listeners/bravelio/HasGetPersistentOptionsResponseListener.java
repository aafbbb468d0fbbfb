/*
 * A callback for the get-persistent-options response that passes the status and an args object
 * exposing seven option flags.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetPersistentOptionsResponseListener {
	public void getPersistentOptionsResponse(HasResponseStatus status, HasGetPersistentOptionsResponseListenerArgs responseArgs);
}
