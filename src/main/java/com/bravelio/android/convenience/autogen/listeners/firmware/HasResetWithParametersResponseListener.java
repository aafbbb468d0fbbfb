/*
 * Callback for the reset-with-parameters response, which delivers only a HasResponseStatus.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasResetWithParametersResponseListener {
	public void resetWithParametersResponse(HasResponseStatus responseStatus);
}
