/*
 * Contract pairing setPinAsGpioInput with add and remove methods for
 * HasSetPinAsGpioInputResponseListener; unlike most sibling contracts it takes an enum argument
 * besides its numeric ones.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.commands.factoryTest.FactoryTestEnums;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetPinAsGpioInputResponseListener;

public interface HasSetPinAsGpioInputWithTargetsCommand
{
	/**
	 * Arguments are a long inputMask, a FactoryTestEnums.GpioPullConfigs value and the byte
	 * targetId, which comes last as in every sibling command.
	 */
	public void setPinAsGpioInput(long inputMask, FactoryTestEnums.GpioPullConfigs pullConfig, byte targetId);
	
	public void removeSetPinAsGpioInputResponseListener(HasSetPinAsGpioInputResponseListener listener);
	
	public void addSetPinAsGpioInputResponseListener(HasSetPinAsGpioInputResponseListener listener);
}
