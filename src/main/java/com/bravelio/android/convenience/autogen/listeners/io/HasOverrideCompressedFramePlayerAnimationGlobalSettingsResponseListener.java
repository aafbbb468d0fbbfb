package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to overrideCompressedFramePlayerAnimationGlobalSettings()
 *
 */
public interface HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener
{
    /**
     * Notification that overrideCompressedFramePlayerAnimationGlobalSettingsResponse has triggered
     * Response for overrideCompressedFramePlayerAnimationGlobalSettingsResponse
     * 
     * @param ackResponse
     */
    public void overrideCompressedFramePlayerAnimationGlobalSettingsResponse(HasResponseStatus ackResponse);
}
