/*
 * Holder implementing HasGetPlayModeResponseListenerArgs: the constructor stores one int
 * identifier, which getIdentifier returns unchanged since no setter exists.
 */
package com.bravelio.android.convenience.autogen.listeners.systemMode;

public class GetPlayModeResponseListenerArgs implements HasGetPlayModeResponseListenerArgs {

	private int _identifier;
	
	public GetPlayModeResponseListenerArgs( int identifier ) {
		_identifier = identifier;
	}
	
	public int getIdentifier() {
		return _identifier;
	}

}
