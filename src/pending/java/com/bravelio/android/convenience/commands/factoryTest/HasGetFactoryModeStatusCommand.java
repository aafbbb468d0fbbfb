/*
 * Declares the calls for registering and removing reply listeners and for requesting a boolean
 * state that arrives through those listeners.
 */
package com.bravelio.android.convenience.commands.factoryTest;

import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;

public interface HasGetFactoryModeStatusCommand {
	 public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener);
	 public void getFactoryModeStatus();
	 public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener);

}
