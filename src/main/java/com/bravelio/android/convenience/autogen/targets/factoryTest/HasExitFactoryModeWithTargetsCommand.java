/*
 * Contract pairing exitFactoryMode, whose only argument is a byte targetId, with add and remove
 * methods for HasExitFactoryModeResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;

public interface HasExitFactoryModeWithTargetsCommand
{
	public void exitFactoryMode(byte targetId);
	
	public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener);
	
	public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener);
}
