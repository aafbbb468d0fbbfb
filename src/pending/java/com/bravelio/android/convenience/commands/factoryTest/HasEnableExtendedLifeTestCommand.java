/*
 * Declares the calls for registering and removing reply listeners and for sending a boolean flag
 * without choosing targets.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;

public interface HasEnableExtendedLifeTestCommand {
	 public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener);
	 public void enableExtendedLifeTest(boolean enable);
	 public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener);

}
