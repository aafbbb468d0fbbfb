/*
 * Carries the integer chassis identifier for a getChassisIdResponse listener; getIdentifier
 * returns the public field as stored.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

public class GetChassisIdResponseListenerArgs implements
		HasGetChassisIdResponseListenerArgs {
    public GetChassisIdResponseListenerArgs(int identifier) {
		_identifier = identifier;
	}

	public int _identifier;

	@Override
	public int getIdentifier() {
		return _identifier;
	}
}
