package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to getActiveColorPalette()
 *
 */
public interface HasGetActiveColorPaletteResponseListener
{
    /**
     * Notification that getActiveColorPaletteResponse has triggered
     * Reads the current RGB color palette.
     * 
     * @param ackResponse
     * @param getActiveColorPaletteResponseListenerArgs
     */
    public void getActiveColorPaletteResponse(HasResponseStatus ackResponse, HasGetActiveColorPaletteResponseListenerArgs getActiveColorPaletteResponseListenerArgs);
}
