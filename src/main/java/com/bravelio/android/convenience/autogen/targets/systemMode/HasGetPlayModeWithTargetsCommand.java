package com.bravelio.android.convenience.autogen.targets.systemMode;

import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetPlayModeResponseListener;

/**
 * Gets the persisted Bravelio system mode option.
 */
public interface HasGetPlayModeWithTargetsCommand {

	/**
	 * Sends the 'Get Play Mode' Command to the specified target
	 * 
	 * @param	targets The target that the command is being sent to
	 */
	public void getPlayMode(byte targets);
	
	
	/**
	 * Adds a 'Get Play Mode' response listener. The response listener will be 
	 * notified when the response is received from the robot. This allows asynchronous 
	 * communication with the robot.
	 *
	 * @param	listener The listener to register
	 */
	public void addGetPlayModeResponseListener(HasGetPlayModeResponseListener listener);
	
	/**
	 * Removes a Get Play Mode response listener
	 * 
	 * @param	listener The listener to remove
	 */
	public void removeGetPlayModeResponseListener(HasGetPlayModeResponseListener listener);
}
