package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorThermalProtectionStatusNotifyResponseListener;

/**
 * Turns motor thermal protection status notifications on or off. Listeners here receive only the
 * command's response; status events go to listeners of
 * HasMotorThermalProtectionStatusNotifyWithTargetsCommand. To read the status once instead,
 * HasGetMotorThermalProtectionStatusWithTargetsCommand asks for it directly.
 */
public interface HasEnableMotorThermalProtectionStatusNotifyWithTargetsCommand
{
	/**
     * Add an EnableMotorThermalProtectionStatusNotifyResponseListener object that will be notified by all EnableMotorThermalProtectionStatusNotify commands.
     *
     * @param listener the EnableMotorThermalProtectionStatusNotifyResponseListener object
     */
	public void addEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener);

	/**
     * Remove an EnableMotorThermalProtectionStatusNotifyResponseListener object so that it no longer receives events regarding EnableMotorThermalProtectionStatusNotify commands.
     *
     * @param listener the EnableMotorThermalProtectionStatusNotifyResponseListener object to be removed
     */
	public void removeEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener);

	/**
     * Enable or disable motor thermal protection status notifications.
     *
     * @param prot Whether the thermal protection status is being reported
     * @param targetId The target ID of the robot
     */
	public void enableMotorThermalProtectionStatusNotify(boolean prot, byte targetId);
}
