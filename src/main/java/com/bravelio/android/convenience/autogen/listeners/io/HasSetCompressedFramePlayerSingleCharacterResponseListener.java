package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to setCompressedFramePlayerSingleCharacter()
 *
 */
public interface HasSetCompressedFramePlayerSingleCharacterResponseListener
{
    /**
     * Notification that setCompressedFramePlayerSingleCharacterResponse has triggered
     * Response for setCompressedFramePlayerSingleCharacterResponse
     * 
     * @param ackResponse
     */
    public void setCompressedFramePlayerSingleCharacterResponse(HasResponseStatus ackResponse);
}
