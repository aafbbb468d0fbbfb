package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous playAudioFile call
 */
public interface HasPlayAudioFileListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 * @param args {@link HasPlayAudioFileListenerArgs}
	 */
	public void playAudioFile(HasResponseStatus responseStatus, HasPlayAudioFileListenerArgs args);
}
