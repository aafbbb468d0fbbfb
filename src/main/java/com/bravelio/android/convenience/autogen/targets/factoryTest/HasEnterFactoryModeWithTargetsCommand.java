/*
 * Contract pairing enterFactoryMode, which takes a long password and a byte targetId, with methods
 * that add or remove HasEnterFactoryModeResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;

public interface HasEnterFactoryModeWithTargetsCommand
{
	public void enterFactoryMode(long password, byte targetId);
	
	public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener);
	
	public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener);
}
