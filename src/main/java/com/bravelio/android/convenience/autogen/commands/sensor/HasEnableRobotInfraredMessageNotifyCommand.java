/*
 * Declares a request that switches robot infrared message notifications with one boolean, plus add
 * and remove calls for listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableRobotInfraredMessageNotifyResponseListener;

public interface HasEnableRobotInfraredMessageNotifyCommand {

    public void addEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener hr);

    public void enableRobotInfraredMessageNotify(boolean _enable);


    public void removeEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener hr);

}
