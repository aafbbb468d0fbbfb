/*
 * Holds the audio volume from a get-audio-volume response and returns it unchanged through the
 * args interface.
 */
package com.bravelio.android.convenience.listeners.io;

public class GetAudioVolumeResponseListenerArgs implements HasGetAudioVolumeResponseListenerArgs {
	public short _audioVolume;
	
	public GetAudioVolumeResponseListenerArgs(short audioVolume){
		_audioVolume = audioVolume;
	}

	@Override
	public short getAudioVolume() {
		return _audioVolume;
	}
}
