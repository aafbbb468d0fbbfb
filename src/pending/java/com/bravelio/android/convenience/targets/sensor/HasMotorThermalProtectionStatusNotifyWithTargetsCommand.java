/*
 * Declares only add and remove for HasMotorThermalProtectionStatusNotifyListener; the matching
 * enable call is declared in HasEnableMotorThermalProtectionStatusNotifyWithTargetsCommand.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasMotorThermalProtectionStatusNotifyListener;

public interface HasMotorThermalProtectionStatusNotifyWithTargetsCommand {
    public void addMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener);
    
    public void removeMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener);
}
