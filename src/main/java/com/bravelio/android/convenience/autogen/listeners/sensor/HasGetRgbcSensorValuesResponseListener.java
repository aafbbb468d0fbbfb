package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Returns the red, green, blue and clear color channel sensor values.
 *
 *
 */
public interface HasGetRgbcSensorValuesResponseListener {
    /**
     * Delivers the reply status with the four colour channel values in the args object.
     */
    public void getRgbcSensorValuesResponse(HasResponseStatus status, HasGetRgbcSensorValuesResponseListenerArgs args);
}
