/*
 * Callback that takes a HasResponseStatus and args from which the implementer reads the current
 * ApplicationIds value.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetCurrentApplicationIdResponseListener {
	public void getCurrentApplicationIdResponse(HasResponseStatus responseStatus, HasGetCurrentApplicationIdResponseListenerArgs listenerArgs);
}
