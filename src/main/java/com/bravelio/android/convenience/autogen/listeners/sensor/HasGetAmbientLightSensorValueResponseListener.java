/*
 * Callback for an ambient-light-sensor-value reply, receiving the status and args that expose the
 * light reading as a float.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetAmbientLightSensorValueResponseListener {
    void getAmbientLightSensorValueResponse(HasResponseStatus hasResponseStatus,
            HasGetAmbientLightSensorValueResponseListenerArgs args);
}
