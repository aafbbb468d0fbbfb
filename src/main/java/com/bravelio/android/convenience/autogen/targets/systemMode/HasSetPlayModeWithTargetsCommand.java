package com.bravelio.android.convenience.autogen.targets.systemMode;

import com.bravelio.android.convenience.autogen.listeners.systemMode.HasSetPlayModeResponseListener;

/**
 * Set the persisted play mode option.
 */
public interface HasSetPlayModeWithTargetsCommand {

	/**
	 * Sends the 'Set Play Mode' Command to the specified target
	 * 
	 * @param	playMode play mode to use.
	 * @param	targets The target that the command is being sent to
	 */
	public void setPlayMode(int playMode, byte targets);
	
	
	/**
	 * Adds a 'Set Play Mode' response listener. The response listener will be 
	 * notified when the response is received from the robot. This allows asynchronous 
	 * communication with the robot.
	 *
	 * @param	listener The listener to register
	 */
	public void addSetPlayModeResponseListener(HasSetPlayModeResponseListener listener);
	
	/**
	 * Removes a Set Play Mode response listener
	 * 
	 * @param	listener The listener to remove
	 */
	public void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener listener);
}
