/*
 * Declares getMotorThermalProtectionStatus for a byte targetId, with add and remove for its
 * response listener; unlike getMotorTemperature, it takes no motor index.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener;

public interface HasGetMotorThermalProtectionStatusWithTargetsCommand {
    public void addGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener);
    
    public void getMotorThermalProtectionStatus(byte targetId);
    
    public void removeGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener);
}
