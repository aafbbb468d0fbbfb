package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableCollisionDetectedNotifyResponseListener;

/**
 * Turns collision detected notifications on or off. Listeners added here hear only the command's
 * response. The collision events themselves are delivered to listeners of
 * HasCollisionDetectedNotifyWithTargetsCommand, which must be registered separately.
 */
public interface HasEnableCollisionDetectedNotifyWithTargetsCommand
{
	/**
     * Add an EnableCollisionDetectedNotifyResponseListener object that will be notified by all EnableCollisionDetectedNotify commands.
     *
     * @param listener the EnableCollisionDetectedNotifyResponseListener object
     */
	public void addEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener listener);

	/**
     * Remove an EnableCollisionDetectedNotifyResponseListener object so that it no longer receives events regarding EnableCollisionDetectedNotify commands.
     *
     * @param listener the EnableCollisionDetectedNotifyResponseListener object to be removed
     */
	public void removeEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener listener);

	/**
     * Enable or disable notifications when a collision is detected.
     *
     * @param en Enable or disable collision detected notification
     * @param targetId The target ID of the robot
     */
	public void enableCollisionDetectedNotify(boolean en, byte targetId);
}
