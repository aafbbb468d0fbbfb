package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetProcessorNameResponse events.
 */
public interface HasGetProcessorNameResponseListener {

	/**
	 * Called when the get processor name request is acknowledged by the Bravelio
	 * and/or dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getProcessorNameResponse(final HasResponseStatus ackResponse, final HasGetProcessorNameResponseListenerArgs response);

}
