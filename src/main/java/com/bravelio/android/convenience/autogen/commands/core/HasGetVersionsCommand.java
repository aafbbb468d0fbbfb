/*
 * Untargeted contract that GetVersionsCommand implements: listener registration plus a plain
 * request.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListener;

public interface HasGetVersionsCommand {

	public void addGetVersionsResponseListener(HasGetVersionsResponseListener listener);
	public void removeGetVersionsResponseListener(HasGetVersionsResponseListener listener);
	public void getVersions();
}
