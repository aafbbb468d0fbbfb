/*
 * Declares a request that uses a single boolean to switch motor thermal protection status
 * notifications, with add and remove calls for listeners of the response it produces.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorThermalProtectionStatusNotifyResponseListener;

public interface HasEnableMotorThermalProtectionStatusNotifyCommand {

    public void addEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener hr);

    public void enableMotorThermalProtectionStatusNotify(boolean _enable);


    public void removeEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener hr);

}
