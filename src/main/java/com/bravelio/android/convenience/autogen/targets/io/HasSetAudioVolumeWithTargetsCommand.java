/*
 * Declares listener registration and a call that sets the audio volume on one target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetAudioVolumeResponseListener;

public interface HasSetAudioVolumeWithTargetsCommand {

	public void addSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener);

	public void removeSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener);

	/**
	 * volume is a short, and the interface enforces no range on it.
	 */
	public void setAudioVolume(short volume, byte targetId);

}
