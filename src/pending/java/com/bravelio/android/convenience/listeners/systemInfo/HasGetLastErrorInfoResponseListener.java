package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetLastErrorInfoResponse events.
 */
public interface HasGetLastErrorInfoResponseListener {

	/**
	 * Called when the last error is acknowledged by the Bravelio and/or
	 * dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getLastErrorInfoResponse(final HasResponseStatus ackResponse, final HasGetLastErrorInfoResponseListenerArgs response);

}
