/*
 * Callback that takes a HasResponseStatus and args whose getter yields the pending update flags as
 * a String array.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetPendingUpdateFlagsResponseListener {
	public void getPendingUpdateFlagsResponse(HasResponseStatus responseStatus, HasGetPendingUpdateFlagsResponseListenerArgs listenerArgs);
}
