/*
 * Declares a no-argument request plus methods to add and remove response listeners.
 * ExitFactoryModeCommand implements it together with its targeted interface.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;

public interface HasExitFactoryModeCommand
{

	public abstract void exitFactoryMode();

	public abstract void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener);

	public abstract void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener);

}
