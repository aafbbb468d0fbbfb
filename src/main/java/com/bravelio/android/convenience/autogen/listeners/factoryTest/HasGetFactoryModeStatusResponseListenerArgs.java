/*
 * Contract for reading a single boolean factory status, implemented by
 * GetFactoryModeStatusResponseListenerArgs.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

public interface HasGetFactoryModeStatusResponseListenerArgs {
	public boolean getFactoryStatus();
}
