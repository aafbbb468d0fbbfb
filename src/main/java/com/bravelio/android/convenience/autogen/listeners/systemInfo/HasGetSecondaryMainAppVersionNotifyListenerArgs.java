/*
 * Read-only contract exposing three int accessors: major, minor and revision.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetSecondaryMainAppVersionNotifyListenerArgs {
	public int getMajor();
	public int getMinor();
	public int getRevision();
}
