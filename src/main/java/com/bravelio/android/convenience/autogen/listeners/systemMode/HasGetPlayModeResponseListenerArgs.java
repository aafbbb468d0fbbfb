/*
 * Read-only contract with one accessor returning an int identifier.
 */
package com.bravelio.android.convenience.autogen.listeners.systemMode;

public interface HasGetPlayModeResponseListenerArgs {
	public abstract int getIdentifier();

}
