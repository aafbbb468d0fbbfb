package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Returns the current left and right motor temperatures and thermal protection status.
 *
 *
 */
public interface HasGetMotorThermalProtectionStatusResponseListener {
    /**
     * Delivers the reply status with per-motor temperatures and protection states in the args
     * object.
     */
    public void getMotorThermalProtectionStatusResponse(HasResponseStatus status, HasGetMotorThermalProtectionStatusResponseListenerArgs args);
}
