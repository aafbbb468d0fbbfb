package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;

/**
 * Pairs configureSensitivityBasedCollisionDetection with its response listeners. Method and
 * sensitivity are SensorEnums values, so only the listed constants can be passed, while speed is a
 * plain int with no range shown here. Results come back only through listeners, since the call
 * returns void; each listener hears every call's response.
 */
public interface HasConfigureSensitivityBasedCollisionDetectionWithTargetsCommand
{
	/**
     * Add a ConfigureSensitivityBasedCollisionDetectionResponseListener object that will be notified by all ConfigureSensitivityBasedCollisionDetection commands.
     *
     * @param listener the ConfigureSensitivityBasedCollisionDetectionResponseListener object
     */
	public void addConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener);

	/**
     * Remove a ConfigureSensitivityBasedCollisionDetectionResponseListener object so that it no longer receives events regarding ConfigureSensitivityBasedCollisionDetection commands.
     *
     * @param listener the ConfigureSensitivityBasedCollisionDetectionResponseListener object to be removed
     */
	public void removeConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener);

	/**
     * Configure the sensitivity based collision detection.
     *
     * @param meth The sensitivity based collision detection method
     * @param sen The sensitivity level of the collision detection
     * @param speed The speed parameter of the collision detection
     * @param targetId The target ID of the robot
     */
	public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods meth, SensorEnums.SensitivityLevels sen, int speed, byte targetId);
}
