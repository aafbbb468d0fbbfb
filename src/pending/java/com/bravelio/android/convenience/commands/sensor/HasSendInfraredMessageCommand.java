/*
 * Pairs sendInfraredMessage, which takes five short arguments in a fixed order, with add and
 * remove methods for the listener that is given its response.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSendInfraredMessageResponseListener;

public interface HasSendInfraredMessageCommand {
	
	public void addSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listener);
	public void removeSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listener);
	public void sendInfraredMessage(short param1, short param2, short param3, short param4, short param5);
}
