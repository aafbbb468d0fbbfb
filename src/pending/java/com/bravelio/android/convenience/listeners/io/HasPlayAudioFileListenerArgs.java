package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.commands.io.IoEnums;

/**
 * Interface representing the response from the asynchronous playAudioFile call
 */
public interface HasPlayAudioFileListenerArgs {
	/**
	 * The mode which to playback audio
	 * 
	 * @return The mode which to playback audio
	 */
	public IoEnums.AudioPlaybackModes getAudioPlaybackMode();

	/**
	 * The starting flash sector for the audio file.
	 * 
	 * @return The starting flash sector for the audio file
	 */
	public int getStartingSector();
}
