package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorThermalProtectionStatusNotifyListener;

/**
 * Event-only interface: motor thermal protection status events come only through listeners added
 * here. enableMotorThermalProtectionStatusNotify toggles them, and getMotorThermalProtectionStatus
 * reads the status once.
 */
public interface HasMotorThermalProtectionStatusNotifyWithTargetsCommand
{
	/**
     * Add an MotorThermalProtectionStatusNotifyListener object that will be notified by all MotorThermalProtectionStatusNotify commands.
     *
     * @param listener the MotorThermalProtectionStatusNotifyListener object
     */
	public void addMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener);

	/**
     * Remove an MotorThermalProtectionStatusNotifyListener object so that it no longer receives events regarding MotorThermalProtectionStatusNotify commands.
     *
     * @param listener the MotorThermalProtectionStatusNotifyListener object to be removed
     */
	public void removeMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener);
}
