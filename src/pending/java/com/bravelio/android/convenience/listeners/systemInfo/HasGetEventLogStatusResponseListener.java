package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetEventLogStatusResponse events.
 */
public interface HasGetEventLogStatusResponseListener {

	/**
	 * Called when the event log status request is acknowledged by the Bravelio
	 * and/or dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getEventLogStatusResponse(final HasResponseStatus ackResponse, final HasGetEventLogStatusResponseListenerArgs response);

}
