/*
 * Callback receiving the sender and args whose getSensorMask returns the live sensor mask as a
 * long.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetLiveSensorMaskResponseListener {

    public void getLiveSensorMaskResponse(HasResponseStatus sender, HasGetLiveSensorMaskResponseListenerArgs args);
}
