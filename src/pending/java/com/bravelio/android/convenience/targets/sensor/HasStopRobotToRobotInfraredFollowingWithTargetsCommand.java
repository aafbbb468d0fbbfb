/*
 * Stops robot-to-robot infrared following on a byte target id without any far or near code. It
 * comes with add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;

public interface HasStopRobotToRobotInfraredFollowingWithTargetsCommand 
{	
	public void addStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener hasStopRobotToRobotInfraredFollowingResponseListener);
	public void removeStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener hasStopRobotToRobotInfraredFollowingResponseListener);

	public void stopRobotToRobotInfraredFollowing(byte targetId);
}
