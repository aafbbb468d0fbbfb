package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetSosMessageResponse events.
 */
public interface HasGetSosMessageResponseListener {

	/**
	 * Called when the get SOS message request is acknowledged and/or
	 * dispatched with the requested message from the Bravelio.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getSosMessageResponse(final HasResponseStatus ackResponse, final HasGetSosMessageResponseListenerArgs response);

}
