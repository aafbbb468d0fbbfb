/*
 * Contract pairing unsetGpioInputPin, taking a long pin and a byte targetId, with add and remove
 * methods for HasUnsetGpioInputPinResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasUnsetGpioInputPinResponseListener;

public interface HasUnsetGpioInputPinWithTargetsCommand
{
	public void unsetGpioInputPin(long pin, byte targetId);
	
	public void removeUnsetGpioInputPinResponseListener(HasUnsetGpioInputPinResponseListener listener);
	
	public void addUnsetGpioInputPinResponseListener(HasUnsetGpioInputPinResponseListener listener);
}
