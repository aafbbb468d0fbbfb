package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous resetWithParameters call
 */
public interface HasResetWithParametersResponseListener {
	/**
	 * Callback for the Async ResetWithParameters command
	 * 
	 * @param resetWithParametersResponse
	 */
	public void resetWithParametersResponse(HasResponseStatus resetWithParametersResponse);
}
