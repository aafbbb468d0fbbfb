package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Async service to receive the left and right motor temperatures and the thermal protection
 *          status for left and right motors separately.
 *
 *
 */
public interface HasMotorThermalProtectionStatusNotifyListener {
    /**
     * Delivers the notification status with per-motor temperatures and protection states. Its data
     * has the same shape as the get-status reply.
     */
    public void motorThermalProtectionStatusNotify(HasResponseStatus status, HasMotorThermalProtectionStatusNotifyListenerArgs args);
}
