package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to setAudioVolume()
 *
 */
public interface HasSetAudioVolumeResponseListener
{
    /**
     * Notification that setAudioVolumeResponse has triggered
     * Response for setAudioVolumeResponse
     * 
     * @param ackResponse
     */
    public void setAudioVolumeResponse(HasResponseStatus ackResponse);
}
