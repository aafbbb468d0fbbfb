/*
 * Read-only contract with one accessor returning a boolean isLocked flag.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetSwdLockingStatusResponseListenerArgs {
	public abstract boolean getIsLocked();
}
