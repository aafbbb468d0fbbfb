/*
 * Declares listener registration and a palette load call whose slot comes from an IoEnums constant
 * rather than a raw number.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.listeners.io.HasLoadColorPaletteResponseListener;

public interface HasLoadColorPaletteWithTargetsCommand {

	public void addLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener);

	public void removeLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener);

	/**
	 * Using the enum limits the slot to the constants IoEnums defines, apart from null.
	 */
	public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies paletteIndex, byte targetId);

}
