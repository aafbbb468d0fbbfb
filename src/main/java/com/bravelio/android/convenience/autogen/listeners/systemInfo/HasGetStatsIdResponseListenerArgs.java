/*
 * Read-only contract with a single accessor returning the stats id as an int.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetStatsIdResponseListenerArgs {
	public abstract int getStatsId();
}
