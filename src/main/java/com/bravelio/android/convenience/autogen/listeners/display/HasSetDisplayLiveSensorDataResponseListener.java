/*
 * Callback for the set-display-live-sensor-data response, receiving only the sender and no args
 * object.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetDisplayLiveSensorDataResponseListener {

    public void setDisplayLiveSensorDataResponse(HasResponseStatus sender);
}
