package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorCurrentNotifyResponseListener;

/**
 * Turns motor current notifications on or off for one target. The response arrives at listeners
 * registered here. The current readings are delivered to listeners of
 * HasMotorCurrentNotifyWithTargetsCommand instead, so both kinds of listener are needed to see
 * both.
 */
public interface HasEnableMotorCurrentNotifyWithTargetsCommand
{
	/**
     * Add an EnableMotorCurrentNotifyResponseListener object that will be notified by all EnableMotorCurrentNotify commands.
     *
     * @param listener the EnableMotorCurrentNotifyResponseListener object
     */
	public void addEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener);

	/**
     * Remove an EnableMotorCurrentNotifyResponseListener object so that it no longer receives events regarding EnableMotorCurrentNotify commands.
     *
     * @param listener the EnableMotorCurrentNotifyResponseListener object to be removed
     */
	public void removeEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener);

	/**
     * Enable or disable motor current notifications.
     *
     * @param en Set to true to enable notification of motor current.
     * @param targetId The target ID of the robot
     */
	public void enableMotorCurrentNotify(boolean en, byte targetId);
}
