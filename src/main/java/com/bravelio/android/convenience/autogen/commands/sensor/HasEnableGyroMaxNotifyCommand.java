/*
 * Declares a boolean request that switches gyro maximum notifications, along with add and remove
 * calls for its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;

public interface HasEnableGyroMaxNotifyCommand {

    public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener hr);

    public void enableGyroMaxNotify(boolean _enable);

    public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener hr);

}
