/*
 * Callback that delivers a console string wrapped in args, along with its status.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSendStringToConsoleListener {

	public void sendStringToConsole(HasResponseStatus status, HasSendStringToConsoleListenerArgs args);
}
