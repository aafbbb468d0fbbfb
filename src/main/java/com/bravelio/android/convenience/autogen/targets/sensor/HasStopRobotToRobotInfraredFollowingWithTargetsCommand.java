package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;

/**
 * Declares stopRobotToRobotInfraredFollowing, which takes only a byte target, plus listener add
 * and remove methods; unlike the start command, it passes no farCode or nearCode.
 */
public interface HasStopRobotToRobotInfraredFollowingWithTargetsCommand {
	
	public void addStopRobotToRobotInfraredFollowingResponseListener(
			HasStopRobotToRobotInfraredFollowingResponseListener listener);

	public void removeStopRobotToRobotInfraredFollowingResponseListener(
			HasStopRobotToRobotInfraredFollowingResponseListener listener);
	
	public void stopRobotToRobotInfraredFollowing(byte target);
}
