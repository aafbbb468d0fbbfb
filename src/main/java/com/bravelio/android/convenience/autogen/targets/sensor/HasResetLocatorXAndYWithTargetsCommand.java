package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasResetLocatorXAndYResponseListener;

/**
 * Resets the locator's X and Y positions on one target. The call returns void, so whether it
 * succeeded can be seen only through listeners registered here.
 */
public interface HasResetLocatorXAndYWithTargetsCommand
{
	/**
     * Add a ResetLocatorXAndYResponseListener object that will be notified by all ResetLocatorXAndY commands.
     *
     * @param listener the ResetLocatorXAndYResponseListener object
     */
	public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener);

	/**
     * Remove a ResetLocatorXAndYResponseListener object so that it no longer receives events regarding ResetLocatorXAndY commands.
     *
     * @param listener the ResetLocatorXAndYResponseListener object to be removed
     */
	public void removeResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener);

	/**
     * Reset the locator's X and Y positions.
     *
     * @param targetId The target ID of the robot
     */
	public void resetLocatorXAndY(byte targetId);
}
