package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetMainLedResponseListener;

/**
 * Declares setMainLed, which takes red, green and blue as separate shorts and a byte target, plus
 * add and remove methods for its response listener.
 */
public interface HasSetMainLedWithTargetsCommand {
	
	public void addSetMainLedResponseListener(
			HasSetMainLedResponseListener listener);

	public void removeSetMainLedResponseListener(
			HasSetMainLedResponseListener listener);
	
	public void setMainLed(short red, short green, short blue, byte target);
}
