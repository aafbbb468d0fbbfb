package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Fields returned by the response to getAudioVolume()
 * 
 */
public class GetAudioVolumeResponseListenerArgs implements HasGetAudioVolumeResponseListenerArgs
{
    /**
     * Assigned only by the constructor with no range check, so any short passed in is returned
     * unchanged.
     */
    private short _audioVolume;
    
    public GetAudioVolumeResponseListenerArgs(
        short audioVolume)
    {
        this._audioVolume = audioVolume;
    }
    
    /**
     * Provides access to the _audioVolume field returned by the response
     * 
     * @return The volume of the audio playback
     */
    @Override
    public short getAudioVolume() { return this._audioVolume ; };
}
