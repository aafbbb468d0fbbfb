/*
 * A callback for the get-temporary-options response that passes the status and an args object
 * exposing seven option flags.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetTemporaryOptionsResponseListener {
	public void getTemporaryOptionsResponse(HasResponseStatus status, HasGetTemporaryOptionsResponseListenerArgs responseArgs);
}
