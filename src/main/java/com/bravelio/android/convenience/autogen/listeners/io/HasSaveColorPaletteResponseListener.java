package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to saveColorPalette()
 *
 */
public interface HasSaveColorPaletteResponseListener
{
    /**
     * Notification that saveColorPaletteResponse has triggered
     * Response for saveColorPaletteResponse
     * 
     * @param ackResponse
     */
    public void saveColorPaletteResponse(HasResponseStatus ackResponse);
}
