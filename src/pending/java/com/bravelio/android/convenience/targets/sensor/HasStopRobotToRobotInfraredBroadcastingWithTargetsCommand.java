/*
 * Stops robot-to-robot infrared broadcasting on a byte target id and, unlike its start
 * counterpart, takes no codes. Add and remove methods manage its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;

public interface HasStopRobotToRobotInfraredBroadcastingWithTargetsCommand 
{	
	public void addStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener hasStopRobotToRobotInfraredBroadcastingResponseListener);
	public void removeStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener hasStopRobotToRobotInfraredBroadcastingResponseListener);

	public void stopRobotToRobotInfraredBroadcasting(byte targetId);
}
