/*
 * Read-only view exposing the factory mode status as a single boolean.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

public interface HasGetFactoryModeStatusResponseListenerArgs {
	boolean getFactoryStatus();
}
