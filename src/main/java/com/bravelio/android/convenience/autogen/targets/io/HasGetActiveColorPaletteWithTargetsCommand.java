/*
 * Declares listener registration and a palette query for one target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasGetActiveColorPaletteResponseListener;

public interface HasGetActiveColorPaletteWithTargetsCommand {

	public void addGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener);

	public void removeGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener);

	/**
	 * Returns void, so the palette is not handed back by this call itself.
	 */
	public void getActiveColorPalette(byte targetId);

}
