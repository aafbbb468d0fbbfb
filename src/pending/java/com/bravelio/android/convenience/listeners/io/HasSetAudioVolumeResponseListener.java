package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous setAudioVolumeResponse call
 */
public interface HasSetAudioVolumeResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void setAudioVolumeResponse(HasResponseStatus responseStatus);
}
