/*
 * Declares stopRobotToRobotInfraredFollowing, which takes no arguments, alongside add and remove
 * methods for its response listener; it pairs with the start following interface.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;

public interface HasStopRobotToRobotInfraredFollowingCommand {
	
	public void addStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener);
	public void removeStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener);
	public void stopRobotToRobotInfraredFollowing();
}
