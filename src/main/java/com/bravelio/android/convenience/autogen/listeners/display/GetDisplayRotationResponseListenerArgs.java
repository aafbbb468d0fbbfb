/*
 * Holds the DisplayEnums.DisplayRotations value of a rotation response, assigned in the
 * constructor and returned unchanged by getRotation; a null rotation passes straight through.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;

public class GetDisplayRotationResponseListenerArgs implements HasGetDisplayRotationResponseListenerArgs {

    private DisplayEnums.DisplayRotations _rotation;

    public GetDisplayRotationResponseListenerArgs(DisplayEnums.DisplayRotations rotation) {
        this._rotation = rotation;
    }

    @Override
    public DisplayEnums.DisplayRotations getRotation() {
        return this._rotation;
    }

}
