/*
 * Declares a no-argument request for the motor thermal protection status, together with add and
 * remove methods for the listeners that receive the response to that request.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener;

public interface HasGetMotorThermalProtectionStatusCommand
{
    /**
     * Listen to motor thermal state notification changes as a whole word.
     */
    void getMotorThermalProtectionStatus();

    void addGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener);

    void removeGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener);
}
