package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.autogen.commands.io.IoEnums;

/**
 * <b>File name:</b> PlayAudioFileListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to playAudioFile<br>
 */
public class PlayAudioFileListenerArgs implements HasPlayAudioFileListenerArgs{

	/**
	 * Both values are kept exactly as given. There is no range or null check, so a null mode comes
	 * back as null.
	 */
	private int _startingSector;
	private IoEnums.AudioPlaybackModes _audioPlaybackMode;
	
	/**
	 * Default constructor for PlayAudioFileListenerArgs.
	 * @param startingSector startingSector
	 * @param audioPlaybackMode audioPlaybackMode.
	 */
	public PlayAudioFileListenerArgs(int startingSector, IoEnums.AudioPlaybackModes audioPlaybackMode){
		// Parameter order is sector then mode, while the getters appear mode first.
		_startingSector = startingSector;
		_audioPlaybackMode = audioPlaybackMode;
	}

	/**
	 * Returns the value of audioPlaybackMode
	 * @return The value of audioPlaybackMode
	 */
	@Override
	public IoEnums.AudioPlaybackModes getAudioPlaybackMode() {
		return _audioPlaybackMode;
	}       


	/**
	 * Returns the value of startingSector
	 * @return The value of startingSector
	 */
	@Override
	public int getStartingSector() {
		return _startingSector;
	}       


}
