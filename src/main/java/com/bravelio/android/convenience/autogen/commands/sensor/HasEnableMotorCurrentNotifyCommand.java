/*
 * Declares a boolean request that switches motor current notifications, together with add and
 * remove calls for listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorCurrentNotifyResponseListener;

public interface HasEnableMotorCurrentNotifyCommand {

    public void addEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener hr);

    public void enableMotorCurrentNotify(boolean _enable);


    public void removeEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener hr);

}
