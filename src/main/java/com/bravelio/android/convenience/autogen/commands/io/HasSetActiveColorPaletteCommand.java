package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetActiveColorPaletteResponseListener;

/**
 * The colors are shorts, so 255 fits without sign handling.
 */
public  interface HasSetActiveColorPaletteCommand
{
    /**
     * adds listener for the setActiveColorPaletteResponse event
     **/
    public void addSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener setActiveColorPaletteListener);
    
    /**
     * removes listener for the setActiveColorPaletteResponse event
     */
    public void removeSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener setActiveColorPaletteListener);
    
    /**
     * Sets the active color palette.
     * 
     * @param colors Array of color values.
     **/
    public void setActiveColorPalette(short[] colors);
}
