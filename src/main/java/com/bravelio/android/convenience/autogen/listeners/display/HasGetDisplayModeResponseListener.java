/*
 * Callback getting the sender and args whose getDisplayMode returns a DisplayEnums.DisplayModes
 * value.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetDisplayModeResponseListener {

    public void getDisplayModeResponse(HasResponseStatus sender, HasGetDisplayModeResponseListenerArgs args);
}
