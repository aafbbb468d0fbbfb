/*
 * Declares a boolean enable call for motor thermal protection status notification on a byte
 * targetId, with add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableMotorThermalProtectionStatusNotifyResponseListener;

public interface HasEnableMotorThermalProtectionStatusNotifyWithTargetsCommand {
    public void addEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener);
    
    public void enableMotorThermalProtectionStatusNotify(boolean enable, byte targetId);
    
    public void removeEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener);
}
