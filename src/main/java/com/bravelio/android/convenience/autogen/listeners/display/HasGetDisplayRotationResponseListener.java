/*
 * Callback receiving the sender and args whose getRotation returns the
 * DisplayEnums.DisplayRotations value.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetDisplayRotationResponseListener {

    public void getDisplayRotationResponse(HasResponseStatus sender, HasGetDisplayRotationResponseListenerArgs args);
}
