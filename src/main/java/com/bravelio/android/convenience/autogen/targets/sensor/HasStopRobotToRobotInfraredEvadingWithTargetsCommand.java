package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;

/**
 * Declares stopRobotToRobotInfraredEvading, which takes only a byte target, plus listener add and
 * remove methods; the start command's farCode and nearCode have no counterpart here.
 */
public interface HasStopRobotToRobotInfraredEvadingWithTargetsCommand {
	
	public void addStopRobotToRobotInfraredEvadingResponseListener(
			HasStopRobotToRobotInfraredEvadingResponseListener listener);

	public void removeStopRobotToRobotInfraredEvadingResponseListener(
			HasStopRobotToRobotInfraredEvadingResponseListener listener);
	
	public void stopRobotToRobotInfraredEvading(byte target);
}
