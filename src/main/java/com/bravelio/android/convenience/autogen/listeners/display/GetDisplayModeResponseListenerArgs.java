/*
 * Wraps one DisplayEnums.DisplayModes value for a display-mode response. The constructor stores it
 * as given, null included, and getDisplayMode returns that same reference.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;

public class GetDisplayModeResponseListenerArgs implements HasGetDisplayModeResponseListenerArgs {

    private DisplayEnums.DisplayModes _displayMode;

    public GetDisplayModeResponseListenerArgs(DisplayEnums.DisplayModes displayMode) {
        this._displayMode = displayMode;
    }

    @Override
    public DisplayEnums.DisplayModes getDisplayMode() {
        return this._displayMode;
    }

}
