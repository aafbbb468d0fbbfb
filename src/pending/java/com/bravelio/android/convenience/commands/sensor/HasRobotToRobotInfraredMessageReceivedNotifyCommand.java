/*
 * Declares only registration and removal of listeners for robot-to-robot infrared message received
 * notifications; no method here sends a command to the toy.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;

public interface HasRobotToRobotInfraredMessageReceivedNotifyCommand {
	
	public void addRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener);
	public void removeRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener);
}
