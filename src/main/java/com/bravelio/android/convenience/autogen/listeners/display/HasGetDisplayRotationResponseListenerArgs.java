/*
 * Read-only view of the display rotation as a DisplayEnums.DisplayRotations value.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;

public interface HasGetDisplayRotationResponseListenerArgs {

    public DisplayEnums.DisplayRotations getRotation();
}
