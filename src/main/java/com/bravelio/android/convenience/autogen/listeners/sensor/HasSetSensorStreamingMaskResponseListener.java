/*
 * Callback for the set-streaming-mask response; only a status comes back, no args.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetSensorStreamingMaskResponseListener {
    public void setSensorStreamingMaskResponse(HasResponseStatus status);
}
