package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to getAudioVolume()
 *
 */
public interface HasGetAudioVolumeResponseListener
{
    /**
     * Notification that getAudioVolumeResponse has triggered
     * Gets the volume of the audio playback
     * 
     * @param ackResponse
     * @param getAudioVolumeResponseListenerArgs
     */
    public void getAudioVolumeResponse(HasResponseStatus ackResponse, HasGetAudioVolumeResponseListenerArgs getAudioVolumeResponseListenerArgs);
}
