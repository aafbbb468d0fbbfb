package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSaveColorPaletteResponseListener;

/**
 * paletteIndex uses the same IoEnums type as loadColorPalette, so a saved slot can be loaded back.
 */
public  interface HasSaveColorPaletteCommand
{
    /**
     * adds listener for the saveColorPaletteResponse event
     **/
    public void addSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener saveColorPaletteListener);
    
    /**
     * removes listener for the saveColorPaletteResponse event
     */
    public void removeSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener saveColorPaletteListener);
    
    /**
     * Saves the active color palette to the specified storage location.
     * 
     * @param paletteIndex Enum indicating the palette storage location.
     **/
    public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies paletteIndex);
}
