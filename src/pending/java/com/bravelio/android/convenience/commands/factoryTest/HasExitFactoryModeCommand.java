/*
 * Declares the calls for registering and removing reply listeners and for sending a request that
 * has no arguments.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasExitFactoryModeResponseListener;

public interface HasExitFactoryModeCommand {
	 public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener);
	 public void exitFactoryMode();
	 public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener);

}
