/*
 * Contract pairing writeGpioOutput, taking a long pin, a boolean isHigh and a byte targetId, with
 * add and remove methods for HasWriteGpioOutputResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasWriteGpioOutputResponseListener;

public interface HasWriteGpioOutputWithTargetsCommand
{
	public void writeGpioOutput(long pin, boolean isHigh, byte targetId);
	
	public void removeWriteGpioOutputResponseListener(HasWriteGpioOutputResponseListener listener);
	
	public void addWriteGpioOutputResponseListener(HasWriteGpioOutputResponseListener listener);
}
