/*
 * Read-only view of the display mode as a DisplayEnums.DisplayModes value.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;

public interface HasGetDisplayModeResponseListenerArgs {

    public DisplayEnums.DisplayModes getDisplayMode();
}
