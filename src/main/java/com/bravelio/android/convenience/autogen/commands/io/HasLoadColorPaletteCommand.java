package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasLoadColorPaletteResponseListener;

/**
 * paletteIndex is an IoEnums value rather than a raw number, so only listed palettes can be
 * requested. HasSaveColorPaletteCommand takes the same enum.
 */
public  interface HasLoadColorPaletteCommand
{
    /**
     * adds listener for the loadColorPaletteResponse event
     **/
    public void addLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener loadColorPaletteListener);
    
    /**
     * Loads a color palette into the active color palette.
     * 
     * @param paletteIndex Enum indicating the palette to load.
     **/
    public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies paletteIndex);
    
    /**
     * removes listener for the loadColorPaletteResponse event
     **/
    public void removeLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener loadColorPaletteListener);
}
