package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableMotorThermalProtectionStatusNotifyResponseListener;

/**
 * When enabled, a notification is sent only when a motor's status changes, not repeatedly. Use
 * getMotorThermalProtectionStatus for a one-off read.
 */
public interface HasEnableMotorThermalProtectionStatusNotifyCommand
{
    /**
     * Command to enable/disable asynchronous transmission of MotorThermalProtection state changes. If enabled, will send a notification whenever the thermal protection status changes on a motor.
     * @param enable  Enable or disable the notifications.
     */
    public void enableMotorThermalProtectionStatusNotify(boolean enable);

    /**
     * Receives only the reply to this enable call.
     */
    public void addEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener);
    public void removeEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener);
}
