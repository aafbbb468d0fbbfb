/*
 * Pairs sendRobotToRobotInfraredMessage with add and remove methods for its response listener; it
 * has the same five-short signature as sendInfraredMessage but its own listener type.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSendRobotToRobotInfraredMessageResponseListener;

public interface HasSendRobotToRobotInfraredMessageCommand {
	
	public void addSendRobotToRobotInfraredMessageResponseListener(HasSendRobotToRobotInfraredMessageResponseListener listener);
	public void removeSendRobotToRobotInfraredMessageResponseListener(HasSendRobotToRobotInfraredMessageResponseListener listener);
	public void sendRobotToRobotInfraredMessage(short param1, short param2, short param3, short param4, short param5);
}
