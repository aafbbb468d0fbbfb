package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasStopAllAudioResponseListener;

/**
 * This void call takes no arguments. Its result is visible only through StopAllAudioResponse
 * listeners.
 */
public interface HasStopAllAudioCommand {
	/**
	 * Stop all audio
	 */
	void stopAllAudio();
	/**
	 * Adds an event listener for StopAllAudioResponse events.
	 * @param listener Listener object.
	 */
	void addStopAllAudioResponseListener(HasStopAllAudioResponseListener listener);
	/**
	 * Removes a previously added listener for StopAllAudioResponse events.
	 * @param listener Listener object.
	 */
	void removeStopAllAudioResponseListener(HasStopAllAudioResponseListener listener);
}
