/*
 * Read-only contract for one boolean pin state, implemented by ReadGpioInputResponseListenerArgs.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

public interface HasReadGpioInputResponseListenerArgs {
	public boolean getPinState();
}
