package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetSwdLockingStatusResponse events.
 */
public interface HasGetSwdLockingStatusResponseListener {

	/**
	 * Called when the SWD locked status request is acknowledged and/or
	 * dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getSwdLockingStatusResponse(final HasResponseStatus ackResponse, final HasGetSwdLockingStatusResponseListenerArgs response);

}
