/*
 * Read-only access to the console text passed to the console listener.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

public interface HasSendStringToConsoleListenerArgs {

	public String getConsoleString();
}
