package com.bravelio.android.convenience.autogen.targets.systemMode;

import com.bravelio.android.convenience.autogen.listeners.systemMode.HasEnableDesktoyModeResponseListener;

/**
 * Method to enable 'Desktoy' mode.
 */
public interface HasEnableDesktoyModeWithTargetsCommand {

	/**
	 * Sends the 'Enable Desktoy Mode' Command to the specified target
	 *
	 * @param	state True if desktoy is going to be enabled, false if it is going to be disabled.
	 * @param	targets The target that the command is being sent to
	 */
	public void enableDesktoyMode(boolean state, byte targets);
	
	
	/**
	 * Adds a 'Enable Desktoy Mode' response listener. The response listener will be 
	 * notified when the response is received from the robot. This allows asynchronous 
	 * communication with the robot.
	 *
	 * @param	listener The listener to register
	 */
	public void addEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener listener);
	
	/**
	 * Removes a Enable Desktoy Mode response listener
	 * 
	 * @param	listener The listener to remove
	 */
	public void removeEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener listener);
}
