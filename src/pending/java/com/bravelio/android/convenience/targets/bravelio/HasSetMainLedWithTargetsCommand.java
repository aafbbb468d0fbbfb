/*
 * Sets the main LED from separate short red, green and blue values on a byte target id, plus
 * response listener add and remove.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetMainLedResponseListener;

public interface HasSetMainLedWithTargetsCommand 
{
	public void addSetMainLedResponseListener(HasSetMainLedResponseListener hasSetMainLedResponseListener);
	public void removeSetMainLedResponseListener(HasSetMainLedResponseListener hasSetMainLedResponseListener);

	public void setMainLed(short red, short green, short blue, byte targetId);
}
