/*
 * Declares listener registration and a volume query addressed by targetId.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasGetAudioVolumeResponseListener;

public interface HasGetAudioVolumeWithTargetsCommand {

	public void addGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener listener);

	public void removeGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener listener);

	/**
	 * The void return means no volume value comes back from this call.
	 */
	public void getAudioVolume(byte targetId);

}
