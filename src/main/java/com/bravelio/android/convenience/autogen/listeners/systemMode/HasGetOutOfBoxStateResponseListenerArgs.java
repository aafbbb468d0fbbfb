/*
 * Read-only contract with one accessor returning a boolean isEnabled flag.
 */
package com.bravelio.android.convenience.autogen.listeners.systemMode;

public interface HasGetOutOfBoxStateResponseListenerArgs {
	public abstract boolean getIsEnabled();
}
