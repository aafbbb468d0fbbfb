/*
 * Callback for the set-display-rotation response; only the sender is passed in.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetDisplayRotationResponseListener {

    public void setDisplayRotationResponse(HasResponseStatus sender);
}
