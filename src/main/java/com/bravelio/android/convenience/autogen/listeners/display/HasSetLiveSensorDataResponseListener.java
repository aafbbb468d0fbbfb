/*
 * Callback for the set-live-sensor-data response, which receives only the sender and no args.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetLiveSensorDataResponseListener {

    public void setLiveSensorDataResponse(HasResponseStatus sender);
}
