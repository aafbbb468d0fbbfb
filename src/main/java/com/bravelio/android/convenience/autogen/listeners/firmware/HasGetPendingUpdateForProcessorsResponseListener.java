/*
 * Callback that receives a HasResponseStatus plus args from which the implementer reads the
 * pending processor ids as shorts.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetPendingUpdateForProcessorsResponseListener {
	public void getPendingUpdateForProcessorsResponse(HasResponseStatus responseStatus, HasGetPendingUpdateForProcessorsResponseListenerArgs listenerArgs);
}
