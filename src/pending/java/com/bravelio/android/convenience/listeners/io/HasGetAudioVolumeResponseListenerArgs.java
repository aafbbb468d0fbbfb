package com.bravelio.android.convenience.listeners.io;

/**
 * Interface representing the response from the asynchronous getAudioVolumeResponse call
 */
public interface HasGetAudioVolumeResponseListenerArgs {
	/**
	 * The volume of Bravelio's speaker
	 * 
	 * @return The volume of Bravelio's speaker
	 */
	public short getAudioVolume();
}
