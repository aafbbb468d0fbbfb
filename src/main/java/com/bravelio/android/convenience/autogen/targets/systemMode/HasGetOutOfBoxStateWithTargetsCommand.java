package com.bravelio.android.convenience.autogen.targets.systemMode;

import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetOutOfBoxStateResponseListener;

/**
 * Command to see if 'Out Of Box' mode is enabled.
 */
public interface HasGetOutOfBoxStateWithTargetsCommand {

	/**
	 * Sends the 'Get Out Of Box State' Command to the specified target
	 * 
	 * @param	targets The target that the command is being sent to
	 */
	public void getOutOfBoxState(byte targets);
	
	
	/**
	 * Adds a 'Get Out Of Box State' response listener. The response listener will be 
	 * notified when the response is received from the robot. This allows asynchronous 
	 * communication with the robot.
	 *
	 * @param	listener The listener to register
	 */
	public void addGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener);
	
	/**
	 * Removes a Get Out Of Box State response listener
	 * 
	 * @param	listener The listener to remove
	 */
	public void removeGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener);
}
