/*
 * Contract pairing setPinAsGpioOutput, taking a long outputPin, a boolean value and a byte
 * targetId, with add and remove methods for HasSetPinAsGpioOutputResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetPinAsGpioOutputResponseListener;

public interface HasSetPinAsGpioOutputWithTargetsCommand
{
	public void setPinAsGpioOutput(long outputPin, boolean value, byte targetId);
	
	public void removeSetPinAsGpioOutputResponseListener(HasSetPinAsGpioOutputResponseListener listener);
	
	public void addSetPinAsGpioOutputResponseListener(HasSetPinAsGpioOutputResponseListener listener);
}
