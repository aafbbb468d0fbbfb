package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;

/**
 * Turns on or off the event for sensitivity based collision detection, whose method and level are
 * set by configureSensitivityBasedCollisionDetection. The command returns void, so its response
 * reaches only listeners registered here, and each of them receives every call's response.
 */
public interface HasEnableSensitivityBasedCollisionDetectionNotifyWithTargetsCommand
{
	/**
     * Add an EnableSensitivityBasedCollisionDetectionNotifyResponseListener object that will be notified by all EnableSensitivityBasedCollisionDetectionNotify commands.
     *
     * @param listener the EnableSensitivityBasedCollisionDetectionNotifyResponseListener object
     */
	public void addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener);

	/**
     * Remove an EnableSensitivityBasedCollisionDetectionNotifyResponseListener object so that it no longer receives events regarding EnableSensitivityBasedCollisionDetectionNotify commands.
     *
     * @param listener the EnableSensitivityBasedCollisionDetectionNotifyResponseListener object to be removed
     */
	public void removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener);

	/**
     * This method enables the sensitivity collision detection event.
     *
     * @param en If we should be notified when a collision is detected
     * @param targetId The target ID of the robot
     */
	public void enableSensitivityBasedCollisionDetectionNotify(boolean en, byte targetId);
}
