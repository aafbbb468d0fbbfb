/*
 * Stops robot-to-robot infrared evading with only the byte target id as argument. Add and remove
 * methods manage its matching response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;

public interface HasStopRobotToRobotInfraredEvadingWithTargetsCommand 
{	
	public void addStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener hasStopRobotToRobotInfraredEvadingResponseListener);
	public void removeStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener hasStopRobotToRobotInfraredEvadingResponseListener);

	public void stopRobotToRobotInfraredEvading(byte targetId);
}
