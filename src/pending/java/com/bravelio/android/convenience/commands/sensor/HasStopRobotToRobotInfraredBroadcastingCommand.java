/*
 * Declares stopRobotToRobotInfraredBroadcasting, which takes no arguments, alongside add and
 * remove methods for its response listener; it is the counterpart of the start broadcasting
 * interface.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;

public interface HasStopRobotToRobotInfraredBroadcastingCommand {
	
	public void addStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener);
	public void removeStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener);
	public void stopRobotToRobotInfraredBroadcasting();
}
