/*
 * Callback for the set-extended-streaming-mask response; unlike the getter's callback, no args
 * object follows.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetExtendedSensorStreamingMaskResponseListener {
    public void setExtendedSensorStreamingMaskResponse(HasResponseStatus status);
}
