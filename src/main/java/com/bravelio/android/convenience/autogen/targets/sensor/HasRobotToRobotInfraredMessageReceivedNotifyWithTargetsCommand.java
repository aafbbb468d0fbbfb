package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;

/**
 * Event-only interface: received robot-to-robot infrared messages reach code only through
 * listeners added here. No method in this interface sends a command or chooses a target.
 */
public interface HasRobotToRobotInfraredMessageReceivedNotifyWithTargetsCommand
{
	/**
     * Add an RobotToRobotInfraredMessageReceivedNotifyListener object that will be notified by all RobotToRobotInfraredMessageReceivedNotify commands.
     *
     * @param listener the RobotToRobotInfraredMessageReceivedNotifyListener object
     */
	public void addRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener);

	/**
     * Remove an RobotToRobotInfraredMessageReceivedNotifyListener object so that it no longer receives events regarding RobotToRobotInfraredMessageReceivedNotify commands.
     *
     * @param listener the RobotToRobotInfraredMessageReceivedNotifyListener object to be removed
     */
	public void removeRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener);
}
