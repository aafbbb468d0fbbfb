/*
 * Declares listener registration and a call to play an audio file by int id with an IoEnums
 * playback mode on one target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListener;

public interface HasPlayAudioFileWithTargetsCommand {

	public void addPlayAudioFileListener(HasPlayAudioFileListener listener);

	public void removePlayAudioFileListener(HasPlayAudioFileListener listener);

	/**
	 * The playback mode is an enum reference, so apart from null it is limited to the
	 * AudioPlaybackModes constants.
	 */
	public void playAudioFile(int audioFileId, IoEnums.AudioPlaybackModes audioPlaybackMode, byte targetId);

}
