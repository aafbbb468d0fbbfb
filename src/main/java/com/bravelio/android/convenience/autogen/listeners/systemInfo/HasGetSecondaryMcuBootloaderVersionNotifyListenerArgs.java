/*
 * Read-only contract exposing three int accessors: major, minor and revision.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetSecondaryMcuBootloaderVersionNotifyListenerArgs {
	public abstract int getMajor();
	public abstract int getMinor();
	public abstract int getRevision();
}
