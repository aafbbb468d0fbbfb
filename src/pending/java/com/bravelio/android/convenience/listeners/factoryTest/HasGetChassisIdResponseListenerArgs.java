/*
 * Read-only view exposing the integer chassis identifier through getIdentifier.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

public interface HasGetChassisIdResponseListenerArgs {
	int getIdentifier();
}
