package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableRobotInfraredMessageNotifyResponseListener;

/**
 * Turns notification of inbound infrared messages on or off for the robot chosen by targetId. The
 * command returns void, so whether it took effect is known only from the response handed to
 * listeners registered here.
 */
public interface HasEnableRobotInfraredMessageNotifyWithTargetsCommand
{
	/**
     * Add an EnableRobotInfraredMessageNotifyResponseListener object that will be notified by all EnableRobotInfraredMessageNotify commands.
     *
     * @param listener the EnableRobotInfraredMessageNotifyResponseListener object
     */
	public void addEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener);

	/**
     * Remove an EnableRobotInfraredMessageNotifyResponseListener object so that it no longer receives events regarding EnableRobotInfraredMessageNotify commands.
     *
     * @param listener the EnableRobotInfraredMessageNotifyResponseListener object to be removed
     */
	public void removeEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener);

	/**
     * Allows you to enable notifications whenever the robot receives inbound IR messages.
     *
     * @param enable Whether IR message notifications will occur or not.
     * @param targetId The target ID of the robot
     */
	public void enableRobotInfraredMessageNotify(boolean enable, byte targetId);
}
