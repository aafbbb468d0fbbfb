/*
 * Wraps one boolean factory status, fixed at construction, and exposes it through the getter that
 * HasGetFactoryModeStatusResponseListenerArgs declares.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

public class GetFactoryModeStatusResponseListenerArgs implements
		HasGetFactoryModeStatusResponseListenerArgs {
	private boolean _factoryStatus;

	public GetFactoryModeStatusResponseListenerArgs(boolean factoryStatus) {
		_factoryStatus = factoryStatus;
	}

	public boolean getFactoryStatus() {
		return _factoryStatus;
	}
}
