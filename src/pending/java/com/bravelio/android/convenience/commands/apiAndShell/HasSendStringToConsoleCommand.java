/*
 * Declares no request method, only the registration and removal of listeners for incoming console
 * strings.
 */
package com.bravelio.android.convenience.commands.apiAndShell;

import com.bravelio.android.convenience.listeners.apiAndShell.HasSendStringToConsoleListener;

public interface HasSendStringToConsoleCommand
{
	void addSendStringToConsoleListener(HasSendStringToConsoleListener responseListener);
	void removeSendStringToConsoleListener(HasSendStringToConsoleListener responseListener);
}
