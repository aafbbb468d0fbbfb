package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetSecondaryMainAppVersionNotify events.
 */
public interface HasGetSecondaryMainAppVersionNotifyListener {

	/**
	 * Called when the current version of the secondary main application is
	 * dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getSecondaryMainAppVersionNotify(final HasResponseStatus ackResponse, final HasGetSecondaryMainAppVersionNotifyListenerArgs response);

}
