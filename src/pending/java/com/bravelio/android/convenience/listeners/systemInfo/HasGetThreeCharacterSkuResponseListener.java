package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetThreeCharacterSkuResponse events.
 */
public interface HasGetThreeCharacterSkuResponseListener {

	/**
	 * Called when the 3 character sku request is acknowledged and/or
	 * dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getThreeCharacterSkuResponse(final HasResponseStatus ackResponse, final HasGetThreeCharacterSkuResponseListenerArgs response);

}
