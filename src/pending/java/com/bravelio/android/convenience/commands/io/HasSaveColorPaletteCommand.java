/*
 * Declares a command that saves a color palette, plus add and remove methods for its listener; the
 * palette is chosen by an IoEnums.SpecdrumsColorPaletteIndicies value.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSaveColorPaletteResponseListener;

public interface HasSaveColorPaletteCommand 
{
    public void addSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener l);
    public void removeSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener l);
    public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies paletteIndex);
}
