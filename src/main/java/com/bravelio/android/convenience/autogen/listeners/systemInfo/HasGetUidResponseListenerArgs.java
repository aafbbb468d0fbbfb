/*
 * Read-only contract exposing one accessor that returns a short array.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetUidResponseListenerArgs {
	public abstract short[] getUid();
}
