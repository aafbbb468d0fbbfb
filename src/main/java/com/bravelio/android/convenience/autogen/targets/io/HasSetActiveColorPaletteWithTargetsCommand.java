/*
 * Declares listener registration and a call that sends a whole palette as a short array to one
 * target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetActiveColorPaletteResponseListener;

public interface HasSetActiveColorPaletteWithTargetsCommand {

	public void addSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener);

	public void removeSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener);

	/**
	 * The array length is not fixed by the signature.
	 */
	public void setActiveColorPalette(short[] colors, byte targetId);

}
