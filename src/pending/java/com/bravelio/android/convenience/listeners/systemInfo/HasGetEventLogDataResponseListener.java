package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetEventLogDataResponse events.
 */
public interface HasGetEventLogDataResponseListener {

	/**
	 * Called when the event log data request is acknowledged and/or
	 * dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getEventLogDataResponse(final HasResponseStatus ackResponse, final HasGetEventLogDataResponseListenerArgs response);

}
