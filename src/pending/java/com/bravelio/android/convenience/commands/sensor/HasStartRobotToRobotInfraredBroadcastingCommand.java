/*
 * Declares startRobotToRobotInfraredBroadcasting, which takes two short arguments, together with
 * add and remove methods for the listener that is given its response; stopping is declared in a
 * separate interface.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredBroadcastingResponseListener;

public interface HasStartRobotToRobotInfraredBroadcastingCommand {
	
	public void addStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener);
	public void removeStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener);
	public void startRobotToRobotInfraredBroadcasting(short param1, short param2);
}
