/*
 * Holds the integer identifier from a chassis id response and returns it unchanged through the
 * interface getter.
 */
package com.bravelio.android.convenience.listeners.bravelio;

public class GetChassisIdResponseListenerArgs implements HasGetChassisIdResponseListenerArgs {
	public int _identifier;

	public GetChassisIdResponseListenerArgs(int identifier) {
		_identifier = identifier;
	}

	@Override
	public int getIdentifier() {
		return _identifier;
	}
}
