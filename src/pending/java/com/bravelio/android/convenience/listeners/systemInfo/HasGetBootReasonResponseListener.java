package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetBootReasonResponse events.
 */
public interface HasGetBootReasonResponseListener {

	/**
	 * Called when the get boot reason command is acknowledged by the Bravelio
	 * and/or dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getBootReasonResponse(final HasResponseStatus ackResponse, final HasGetBootReasonResponseListenerArgs response);

}
