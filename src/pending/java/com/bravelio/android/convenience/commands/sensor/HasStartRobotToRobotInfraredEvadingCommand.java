/*
 * Declares startRobotToRobotInfraredEvading, which takes two short arguments, with add and remove
 * methods for its response listener; the matching stop command lives in its own interface.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredEvadingResponseListener;

public interface HasStartRobotToRobotInfraredEvadingCommand {
	
	public void addStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener);
	public void removeStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener);
	public void startRobotToRobotInfraredEvading(short param1, short param2);
}
