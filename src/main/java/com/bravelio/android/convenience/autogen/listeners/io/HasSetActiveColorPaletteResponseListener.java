package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to setActiveColorPalette()
 *
 */
public interface HasSetActiveColorPaletteResponseListener
{
    /**
     * Notification that setActiveColorPaletteResponse has triggered
     * Sets the active color palette.
     * 
     * @param ackResponse
     */
    public void setActiveColorPaletteResponse(HasResponseStatus ackResponse);
}
