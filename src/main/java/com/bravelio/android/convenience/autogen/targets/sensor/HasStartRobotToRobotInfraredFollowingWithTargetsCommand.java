package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;

/**
 * Declares startRobotToRobotInfraredFollowing, which takes farCode and nearCode as shorts and a
 * byte target, plus listener add and remove methods; its stop counterpart takes only the target.
 */
public interface HasStartRobotToRobotInfraredFollowingWithTargetsCommand {
	
	public void addStartRobotToRobotInfraredFollowingResponseListener(
			HasStartRobotToRobotInfraredFollowingResponseListener listener);

	public void removeStartRobotToRobotInfraredFollowingResponseListener(
			HasStartRobotToRobotInfraredFollowingResponseListener listener);
	
	public void startRobotToRobotInfraredFollowing(short farCode,
			short nearCode, byte target);
}
