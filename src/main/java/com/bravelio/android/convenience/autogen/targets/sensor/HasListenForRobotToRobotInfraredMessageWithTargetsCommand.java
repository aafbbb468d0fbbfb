package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasListenForRobotToRobotInfraredMessageResponseListener;

/**
 * Makes the robot listen for one infrared code for a limited time. code is a signed short and
 * timeout is a long, with no unit shown here. The call returns void, so the result reaches code
 * only through listeners registered here.
 */
public interface HasListenForRobotToRobotInfraredMessageWithTargetsCommand
{
	/**
     * Add a ListenForRobotToRobotInfraredMessageResponseListener object that will be notified by all ListenForRobotToRobotInfraredMessage commands.
     *
     * @param listener the ListenForRobotToRobotInfraredMessageResponseListener object
     */
	public void addListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener);

	/**
     * Remove a ListenForRobotToRobotInfraredMessageResponseListener object so that it no longer receives events regarding ListenForRobotToRobotInfraredMessage commands.
     *
     * @param listener the ListenForRobotToRobotInfraredMessageResponseListener object to be removed
     */
	public void removeListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener);

	/**
     * Tells the robot to listen for an IR message for a certain duration of time.
     *
     * @param code The code to listen for
     * @param timeout How long to listen before timing out
     * @param targetId The target ID of the robot
     */
	public void listenForRobotToRobotInfraredMessage(short code, long timeout, byte targetId);
}
