/*
 * Declares startRobotToRobotInfraredFollowing, which takes two short arguments, with add and
 * remove methods for its response listener; the matching stop command lives in its own interface.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;

public interface HasStartRobotToRobotInfraredFollowingCommand {
	
	public void addStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener);
	public void removeStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener);
	public void startRobotToRobotInfraredFollowing(short param1, short param2);
}
