/*
 * Declares a command that takes a palette index enum and a target byte, paired with listener add
 * and remove methods.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSaveColorPaletteResponseListener;

public interface HasSaveColorPaletteWithTargetsCommand {
 /**
  * paletteIdx accepts only the enum's constants, or null, so callers cannot pass an arbitrary
  * number.
  */
 public abstract void saveColorPalette(com.bravelio.android.convenience.commands.io.IoEnums.SpecdrumsColorPaletteIndicies paletteIdx, byte targetId) ;
 public abstract void addSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listenerIn);
 public abstract void removeSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listenerIn);
}
