/*
 * Starts robot-to-robot infrared evading with far and near codes as shorts on a byte target id.
 * Add and remove methods manage its response listener, and the signature matches the broadcasting
 * starter.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredEvadingResponseListener;

public interface HasStartRobotToRobotInfraredEvadingWithTargetsCommand
{	
	public void addStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener hasStartRobotToRobotInfraredEvadingResponseListener);
	public void removeStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener hasStartRobotToRobotInfraredEvadingResponseListener);

	public void startRobotToRobotInfraredEvading(short farCode, short nearCode, byte targetId);
}
