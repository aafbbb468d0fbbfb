/*
 * Contract pairing i2CScan, which takes a short readBytes, a short array wrapperBytes and a byte
 * targetId, with add and remove methods for HasI2CScanResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasI2CScanResponseListener;

public interface HasI2CScanWithTargetsCommand
{
	public void i2CScan(short readBytes, short[] wrapperBytes, byte targetId);
	
	public void removeI2CScanResponseListener(HasI2CScanResponseListener listener);
	
	public void addI2CScanResponseListener(HasI2CScanResponseListener listener);
}
