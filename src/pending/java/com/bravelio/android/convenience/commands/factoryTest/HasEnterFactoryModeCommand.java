/*
 * Declares the calls for registering and removing reply listeners and for sending a long code
 * without choosing targets.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasEnterFactoryModeResponseListener;

public interface HasEnterFactoryModeCommand {
	 public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener);
	 public void enterFactoryMode(long authCode);
	 public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener);

}
