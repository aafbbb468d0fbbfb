/*
 * Wraps the console string for the console listener; the string is stored as given, so a null
 * passed in comes back as null.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

public class SendStringToConsoleListenerArgs implements HasSendStringToConsoleListenerArgs {

	public SendStringToConsoleListenerArgs(String consoleString) {

		_consoleString = consoleString;
	}

	public String _consoleString;

	public String getConsoleString() {

		return _consoleString;
	}
}
