/*
 * Starts robot-to-robot infrared broadcasting on a byte target id using a short far code and a
 * short near code. Add and remove methods manage
 * HasStartRobotToRobotInfraredBroadcastingResponseListener instances.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredBroadcastingResponseListener;

public interface HasStartRobotToRobotInfraredBroadcastingWithTargetsCommand
{	
	public void addStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener hasStartRobotToRobotInfraredBroadcastingResponseListener);
	public void removeStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener hasStartRobotToRobotInfraredBroadcastingResponseListener);

	public void startRobotToRobotInfraredBroadcasting(short farCode, short nearCode, byte targetId);
}
