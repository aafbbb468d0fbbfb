package com.bravelio.android.convenience.autogen.targets.systemMode;

import com.bravelio.android.convenience.autogen.listeners.systemMode.HasEnableOutOfBoxStateResponseListener;

/**
 * Command to enable or disable the 'Out Of Box' state.
 */
public interface HasEnableOutOfBoxStateWithTargetsCommand {

	/**
	 * Sends the 'Enable Out Of Box State' Command to the specified target
	 *
	 * @param	state True to enable the state, false to disable it
	 * @param	targets The target that the command is being sent to
	 */
	public void enableOutOfBoxState(boolean state, byte targets);
	
	
	/**
	 * Adds a 'Enable Out Of Box State' response listener. The response listener will be 
	 * notified when the response is received from the robot. This allows asynchronous 
	 * communication with the robot.
	 *
	 * @param	listener The listener to register
	 */
	public void addEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener listener);
	
	/**
	 * Removes a Enable Out Of Box State response listener
	 * 
	 * @param	listener The listener to remove
	 */
	public void removeEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener listener);
}
