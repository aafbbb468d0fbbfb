/*
 * Contract pairing readGpioInput, taking a long pinMask and a byte targetId, with add and remove
 * methods for HasReadGpioInputResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasReadGpioInputResponseListener;

public interface HasReadGpioInputWithTargetsCommand
{
	public void readGpioInput(long pinMask, byte targetId);
	
	public void removeReadGpioInputResponseListener(HasReadGpioInputResponseListener listener);
	
	public void addReadGpioInputResponseListener(HasReadGpioInputResponseListener listener);
}
