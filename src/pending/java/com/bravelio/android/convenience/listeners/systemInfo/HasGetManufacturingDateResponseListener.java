package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetManufacturingDateResponse events.
 */
public interface HasGetManufacturingDateResponseListener {

	/**
	 * Called when the manufacturing date request is acknowledged and/or
	 * dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getManufacturingDateResponse(final HasResponseStatus ackResponse, final HasGetManufacturingDateResponseListenerArgs response);

}
