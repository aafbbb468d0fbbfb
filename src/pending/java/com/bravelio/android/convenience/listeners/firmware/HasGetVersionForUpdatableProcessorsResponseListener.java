package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous getVersionForUpdatableProcessorsResponse call
 */
public interface HasGetVersionForUpdatableProcessorsResponseListener {
	/**
	 * Callback for the Async GetVersionForUpdatableProcessorsResponse command
	 * 
	 * @param getVersionForUpdatableProcessorsResponse
	 */
	public void getVersionForUpdatableProcessorsResponse(HasResponseStatus getVersionForUpdatableProcessorsResponse);
}
