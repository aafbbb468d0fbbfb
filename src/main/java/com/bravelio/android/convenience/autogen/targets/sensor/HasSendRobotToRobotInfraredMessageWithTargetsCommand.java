/*
 * Declares sendRobotToRobotInfraredMessage, which takes four dataByte values and a speed, all
 * typed short, followed by a byte target, together with add and remove methods for its response
 * listener.
 */
package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSendRobotToRobotInfraredMessageResponseListener;

public interface HasSendRobotToRobotInfraredMessageWithTargetsCommand {
	
	public void addSendRobotToRobotInfraredMessageResponseListener(
			HasSendRobotToRobotInfraredMessageResponseListener listener);

	public void removeSendRobotToRobotInfraredMessageResponseListener(
			HasSendRobotToRobotInfraredMessageResponseListener listener);
	
	public void sendRobotToRobotInfraredMessage(short dataByte1,
			short dataByte2, short dataByte3, short dataByte4, short speed,
			byte target);
}
