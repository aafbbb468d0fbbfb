package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredBroadcastingResponseListener;

/**
 * Declares startRobotToRobotInfraredBroadcasting, which takes farCode and nearCode as shorts and a
 * byte target, plus listener add and remove methods; the evading and following start commands
 * share this parameter list.
 */
public interface HasStartRobotToRobotInfraredBroadcastingWithTargetsCommand {
	
	public void addStartRobotToRobotInfraredBroadcastingResponseListener(
			HasStartRobotToRobotInfraredBroadcastingResponseListener listener);

	public void removeStartRobotToRobotInfraredBroadcastingResponseListener(
			HasStartRobotToRobotInfraredBroadcastingResponseListener listener);
	
	public void startRobotToRobotInfraredBroadcasting(short farCode,
			short nearCode, byte target);
}
