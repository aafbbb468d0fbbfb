/*
 * Declares stopRobotToRobotInfraredEvading, which takes no arguments, plus add and remove methods
 * for its response listener, counterpart to the start evading interface.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;

public interface HasStopRobotToRobotInfraredEvadingCommand {
	
	public void addStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener);
	public void removeStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener);
	public void stopRobotToRobotInfraredEvading();
}
