package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Returns the current motor winding coil and case temperatures.
 *
 *
 */
public interface HasGetMotorTemperatureResponseListener {
    /**
     * Delivers the reply status with both motor temperatures in the args object.
     */
    public void getMotorTemperatureResponse(HasResponseStatus status, HasGetMotorTemperatureResponseListenerArgs args);
}
