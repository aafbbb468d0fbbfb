package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetSecondaryMainAppVersionResponse events.
 */
public interface HasGetSecondaryMainAppVersionResponseListener {

	/**
	 * Called when a get secondary main application version request is
	 * acknowledged by the Bravelio.
	 * 
	 * @param ackResponse
	 */
	public void getSecondaryMainAppVersionResponse(final HasResponseStatus ackResponse);

}
