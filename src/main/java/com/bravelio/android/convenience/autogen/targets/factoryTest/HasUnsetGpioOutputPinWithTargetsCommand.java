/*
 * Contract pairing unsetGpioOutputPin, taking a long pin and a byte targetId, with add and remove
 * methods for HasUnsetGpioOutputPinResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasUnsetGpioOutputPinResponseListener;

public interface HasUnsetGpioOutputPinWithTargetsCommand
{
	public void unsetGpioOutputPin(long pin, byte targetId);
	
	public void removeUnsetGpioOutputPinResponseListener(HasUnsetGpioOutputPinResponseListener listener);
	
	public void addUnsetGpioOutputPinResponseListener(HasUnsetGpioOutputPinResponseListener listener);
}
