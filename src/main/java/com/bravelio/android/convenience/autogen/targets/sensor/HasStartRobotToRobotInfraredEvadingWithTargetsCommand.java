package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredEvadingResponseListener;

/**
 * Declares startRobotToRobotInfraredEvading, which takes farCode and nearCode as shorts and a byte
 * target, plus listener add and remove methods; its stop counterpart takes only the target.
 */
public interface HasStartRobotToRobotInfraredEvadingWithTargetsCommand {
	
	public void addStartRobotToRobotInfraredEvadingResponseListener(
			HasStartRobotToRobotInfraredEvadingResponseListener listener);

	public void removeStartRobotToRobotInfraredEvadingResponseListener(
			HasStartRobotToRobotInfraredEvadingResponseListener listener);
	
	public void startRobotToRobotInfraredEvading(short farCode,
			short nearCode, byte target);
}
