/*
 * Stores one boolean pin state given at construction and returns it from getPinState; nothing here
 * changes it afterwards.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

public class ReadGpioInputResponseListenerArgs implements HasReadGpioInputResponseListenerArgs {

	public ReadGpioInputResponseListenerArgs(boolean pinState) {
		_pinState = pinState;
	}

	private boolean _pinState;

	public boolean getPinState() {
		return _pinState;
	}

}
