package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous getAudioVolumeResponse call
 */
public interface HasGetAudioVolumeResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 * @param args {@link HasGetAudioVolumeResponseListenerArgs}
	 */
	public void getAudioVolumeResponse(HasResponseStatus responseStatus, HasGetAudioVolumeResponseListenerArgs args);
}
