package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableRobotInfraredMessageNotifyResponseListener;

/**
 * Switches the infrared message notifications that accompany sending and receiving.
 */
public interface HasEnableRobotInfraredMessageNotifyCommand
{
    /**
     * This command enables/disables infrared message notification asyncs. When enabled, Bravelio will send asynchronous notifications related to sending/receiving messages.
     *
     * @param enable            Enable or Disable Robot Infrared Message Notify mode
     */
    public void enableRobotInfraredMessageNotify(boolean enable);

    /**
     * Receives only the reply to enableRobotInfraredMessageNotify.
     */
    public void addEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener);
    public void removeEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener);
}
