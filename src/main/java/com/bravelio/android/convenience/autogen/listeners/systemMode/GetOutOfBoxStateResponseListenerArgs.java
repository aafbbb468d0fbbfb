/*
 * Holder implementing HasGetOutOfBoxStateResponseListenerArgs: the constructor stores one boolean
 * and getIsEnabled returns it; with no setter, the value stays fixed.
 */
package com.bravelio.android.convenience.autogen.listeners.systemMode;

public class GetOutOfBoxStateResponseListenerArgs implements HasGetOutOfBoxStateResponseListenerArgs {

	private boolean _isEnabled;
	
	public GetOutOfBoxStateResponseListenerArgs( boolean isEnabled ) {
		_isEnabled = isEnabled;
	}
	
	public boolean getIsEnabled() {
		return _isEnabled;
	}

}
