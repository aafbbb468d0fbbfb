package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetAudioVolumeResponseListener;

/**
 * value is a short, so values above a signed byte's 127 can be passed as positive numbers. No
 * range is enforced by this signature.
 */
public interface HasSetAudioVolumeCommand {
	/**
	 * Set the volume of the audio output.
	 * @param value Audio volume
	 */
	void setAudioVolume(short value);
	/**
	 * Adds an event listener for SetAudioVolumeResponse events.
	 * @param listener Listener object.
	 */
	void addSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener);
	/**
	 * Removes a previously added listener for SetAudioVolumeResponse events.
	 * @param listener Listener object.
	 */
	void removeSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener);
}
