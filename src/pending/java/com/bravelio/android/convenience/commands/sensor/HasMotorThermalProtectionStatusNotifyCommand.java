/*
 * Declares only adding and removing listeners for motor thermal protection status notifications;
 * it has no method that sends a command.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasMotorThermalProtectionStatusNotifyListener;

public interface HasMotorThermalProtectionStatusNotifyCommand {
	
	public void addMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener);
	public void removeMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener);
}
