package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetConfigBlockResponse events.
 */
public interface HasGetConfigBlockResponseListener {

	/**
	 * Called when the configuration block request is acknowledged
	 * and/or dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getConfigBlockResponse(final HasResponseStatus ackResponse, final HasGetConfigBlockResponseListenerArgs response);

}
