/*
 * Read-only view of a chassis identifier, implemented by GetChassisIdResponseListenerArgs.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

public interface HasGetChassisIdResponseListenerArgs {
	public int getIdentifier();
}
