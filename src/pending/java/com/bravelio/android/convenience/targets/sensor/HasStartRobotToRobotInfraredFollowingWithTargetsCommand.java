/*
 * Starts robot-to-robot infrared following with short far and near codes on a byte target id. Its
 * signature matches the broadcasting and evading start interfaces, and it adds or removes a
 * matching response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;

public interface HasStartRobotToRobotInfraredFollowingWithTargetsCommand 
{	
	public void addStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener hasStartRobotToRobotInfraredFollowingResponseListener);
	public void removeStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener hasStartRobotToRobotInfraredFollowingResponseListener);

	public void startRobotToRobotInfraredFollowing(short farCode, short nearCode, byte targetId);
}
