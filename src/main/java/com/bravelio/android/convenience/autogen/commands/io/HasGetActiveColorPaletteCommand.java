package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasGetActiveColorPaletteResponseListener;

/**
 * The palette comes back only in the response listener, not from the call. Register a listener
 * before calling getActiveColorPalette.
 */
public  interface HasGetActiveColorPaletteCommand
{
    /**
     * adds listener for the getActiveColorPaletteResponse event
     **/
    public void addGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener getActiveColorPaletteListener);
    
    /**
     * Gets the active color palette
     * 
     **/
    public void getActiveColorPalette();
    
    /**
     * removes listener for the getActiveColorPaletteResponse event
     **/
    public void removeGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener getActiveColorPaletteListener);
}
