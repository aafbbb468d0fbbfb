/*
 * Callback that receives a HasResponseStatus plus args from which the implementer reads a
 * recommended ResetStrategies value.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetPendingUpdateForProcessorsResponseListener {
	public void setPendingUpdateForProcessorsResponse(HasResponseStatus responseStatus, HasSetPendingUpdateForProcessorsResponseListenerArgs listenerArgs);
}
