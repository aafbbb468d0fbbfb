/*
 * Declares only add and remove for HasRobotToRobotInfraredMessageReceivedNotifyListener; neither
 * method takes a targetId, so registration is not scoped to one target here.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;

public interface HasRobotToRobotInfraredMessageReceivedNotifyWithTargetsCommand {
    public void addRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener);
    
    public void removeRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener);
}
