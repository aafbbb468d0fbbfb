package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.commands.bravelio.BravelioEnums;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasConfigureCollisionDetectionResponseListener;

/**
 * Surface that allows the user to configure collision detection.
 */
public interface HasConfigureCollisionDetectionWithTargetsCommand {
	
	/**
	 * configureCollisionDetection takes five shorts after the method enum: the x and y thresholds,
	 * the x and y speeds, then dead_time. They are matched by position only, and a swap compiles
	 * silently.
	 */
	public void addConfigureCollisionDetectionResponseListener(
			HasConfigureCollisionDetectionResponseListener listener);

	public void removeConfigureCollisionDetectionResponseListener(
			HasConfigureCollisionDetectionResponseListener listener);
	
	/**
	 * Configure the Collision Detection system.
	 * @param collision_detection_method
	 * @param xMagnitude_threshold
	 * @param yMagnitude_threshold
	 * @param x_speed
	 * @param y_speed
	 * @param dead_time
	 * @param target
	 */
	public void configureCollisionDetection(
			BravelioEnums.CollisionDetectionMethods collision_detection_method,
			short xMagnitude_threshold, short yMagnitude_threshold,
			short x_speed, short y_speed, short dead_time, byte target);
}
