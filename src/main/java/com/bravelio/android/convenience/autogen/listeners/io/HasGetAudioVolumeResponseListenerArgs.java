package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Interface for retrieving the fields from a response for getAudioVolume()
 */
public interface HasGetAudioVolumeResponseListenerArgs
{
    /**
     * Provides access to the _audioVolume field returned by the response
     * 
     * @return The volume of the audio playback
     */
    short getAudioVolume();
}
