/*
 * Callback for the clear-pending-update response, whose single method receives only a
 * HasResponseStatus.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasClearPendingUpdateProcessorsResponseListener {
	public void clearPendingUpdateProcessorsResponse(HasResponseStatus responseStatus);
}
