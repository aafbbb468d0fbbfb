/*
 * Holds the short array handed to the constructor and returns that same array reference from the
 * getter, so callers share one array.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

public class I2CScanResponseListenerArgs implements HasI2CScanResponseListenerArgs {

	public I2CScanResponseListenerArgs(short[] twiAddressFound) {
		_twiAddressFound = twiAddressFound;
	}

	private short[] _twiAddressFound;

	public short[] getTwiAddressFound() {
		return _twiAddressFound;
	}

}
