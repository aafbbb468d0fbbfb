/*
 * Callback receiving the sender and args that report through getDrawingDone whether drawing has
 * finished.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetDisplayDrawStatusResponseListener {

    public void getDisplayDrawStatusResponse(HasResponseStatus sender, HasGetDisplayDrawStatusResponseListenerArgs args);
}
