/*
 * Declares listener registration and a palette save call taking the same IoEnums slot type as the
 * load call.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveColorPaletteResponseListener;

public interface HasSaveColorPaletteWithTargetsCommand {

	public void addSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener);

	public void removeSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener);

	/**
	 * The slot is the only data passed; no colours travel with this call.
	 */
	public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies paletteIndex, byte targetId);

}
