package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;

/**
 * Declares stopRobotToRobotInfraredBroadcasting, which takes only a byte target, plus listener add
 * and remove methods; unlike the start command, it carries no farCode or nearCode.
 */
public interface HasStopRobotToRobotInfraredBroadcastingWithTargetsCommand {
	
	public void addStopRobotToRobotInfraredBroadcastingResponseListener(
			HasStopRobotToRobotInfraredBroadcastingResponseListener listener);

	public void removeStopRobotToRobotInfraredBroadcastingResponseListener(
			HasStopRobotToRobotInfraredBroadcastingResponseListener listener);
	
	public void stopRobotToRobotInfraredBroadcasting(byte target);
}
