package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionDetectionResponseListener;

/**
 * Pairs configureCollisionDetection with its response listeners. The call returns void, so success
 * or failure is seen only through a registered listener. The two thresholds, two speeds and the
 * dead time are Java shorts, so each must fit the signed range -32768 to 32767. The robot is
 * chosen by targetId, which is passed last.
 */
public interface HasConfigureCollisionDetectionWithTargetsCommand
{
	/**
     * Add a ConfigureCollisionDetectionResponseListener object that will be notified by all ConfigureCollisionDetection commands.
     *
     * @param listener the ConfigureCollisionDetectionResponseListener object
     */
	public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener);

	/**
     * Remove a ConfigureCollisionDetectionResponseListener object so that it no longer receives events regarding ConfigureCollisionDetection commands.
     *
     * @param listener the ConfigureCollisionDetectionResponseListener object to be removed
     */
	public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener);

	/**
     * Configure the collision detection system. This method allows you to choose between the different collision detection methods, and configure them.
     *
     * @param meth The collision detection method to use
     * @param xt The X-Axis threshold
     * @param yt The Y-Axis threshold
     * @param xs The X-Axis speed parameter
     * @param ys The Y-Axis speed parameter
     * @param dead The dead time after a collision during which further collisions are ignored
     * @param targetId The target ID of the robot
     */
	public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods meth, short xt, short yt, short xs, short ys, short dead, byte targetId);
}
