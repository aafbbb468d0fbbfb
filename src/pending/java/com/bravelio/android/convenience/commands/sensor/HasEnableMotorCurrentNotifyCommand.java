package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableMotorCurrentNotifyResponseListener;

/**
 * The current readings themselves arrive through HasMotorCurrentNotifyCommand listeners.
 */
public interface HasEnableMotorCurrentNotifyCommand
{
    /**
     * Notifies the current induced on the motors
     *
     * @param enable Enable or disable the motor current notification
     */
    public void enableMotorCurrentNotify(boolean enable);

    /**
     * Receives only the reply to enableMotorCurrentNotify.
     */
    public void addEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener);
    public void removeEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener);
}
