package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to loadColorPalette()
 *
 */
public interface HasLoadColorPaletteResponseListener
{
    /**
     * Notification that loadColorPaletteResponse has triggered
     * Response for loadColorPaletteResponse
     * 
     * @param ackResponse
     */
    public void loadColorPaletteResponse(HasResponseStatus ackResponse);
}
