/*
 * Holds the int identifier passed to the constructor and returns it through the
 * HasGetChassisIdResponseListenerArgs getter; nothing changes it afterwards.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

public class GetChassisIdResponseListenerArgs implements HasGetChassisIdResponseListenerArgs {

	public GetChassisIdResponseListenerArgs(int identifier) {
		_identifier = identifier;
	}

	private int _identifier;

	public int getIdentifier() {
		return _identifier;
	}

}
