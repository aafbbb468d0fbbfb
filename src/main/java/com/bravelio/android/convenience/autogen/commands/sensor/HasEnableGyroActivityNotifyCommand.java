/*
 * Declares a boolean request that switches gyro activity notifications, together with add and
 * remove calls for listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroActivityNotifyResponseListener;

public interface HasEnableGyroActivityNotifyCommand {

    public void addEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener hr);

    public void enableGyroActivityNotify(boolean _enable);


    public void removeEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener hr);

}
