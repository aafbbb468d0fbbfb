package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionThresholdResponseListener;

/**
 * Sets only the X and Y collision thresholds, without the method, speeds or dead time that
 * configureCollisionDetection takes. Both are signed shorts (-32768 to 32767), and because the
 * call returns void, the outcome arrives only through listeners.
 */
public interface HasConfigureCollisionThresholdWithTargetsCommand
{
	/**
     * Add a ConfigureCollisionThresholdResponseListener object that will be notified by all ConfigureCollisionThreshold commands.
     *
     * @param listener the ConfigureCollisionThresholdResponseListener object
     */
	public void addConfigureCollisionThresholdResponseListener(HasConfigureCollisionThresholdResponseListener listener);

	/**
     * Remove a ConfigureCollisionThresholdResponseListener object so that it no longer receives events regarding ConfigureCollisionThreshold commands.
     *
     * @param listener the ConfigureCollisionThresholdResponseListener object to be removed
     */
	public void removeConfigureCollisionThresholdResponseListener(HasConfigureCollisionThresholdResponseListener listener);

	/**
     * Set the threshold necessary to trigger a collision event.
     *
     * @param xt The collision threshold on the X axis
     * @param yt The collision threshold on the Y axis
     * @param targetId The target ID of the robot
     */
	public void configureCollisionThreshold(short xt, short yt, byte targetId);
}
