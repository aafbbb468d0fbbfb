package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetCoreUpTimeInMillisecondsResponse events.
 */
public interface HasGetCoreUpTimeInMillisecondsResponseListener {

	/**
	 * Called when the get core up time command is acknowledged by the Bravelio
	 * and/or dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getCoreUpTimeInMillisecondsResponse(final HasResponseStatus ackResponse, final HasGetCoreUpTimeInMillisecondsResponseListenerArgs response);

}
