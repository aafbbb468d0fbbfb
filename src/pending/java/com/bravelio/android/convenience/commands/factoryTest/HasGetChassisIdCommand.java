/*
 * Declares the calls for registering and removing reply listeners and for requesting a value that
 * arrives through those listeners.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasGetChassisIdResponseListener;

public interface HasGetChassisIdCommand {
	 public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);
	 public void getChassisId();
	 public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);

}
