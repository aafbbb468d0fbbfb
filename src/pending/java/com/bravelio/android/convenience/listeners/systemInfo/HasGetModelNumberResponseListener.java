package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetModelNumberResponse events.
 */
public interface HasGetModelNumberResponseListener {

	/**
	 * Called when the get model number command is acknowledged by the Bravelio
	 * and/or dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getModelNumberResponse(final HasResponseStatus ackResponse, final HasGetModelNumberResponseListenerArgs response);

}
