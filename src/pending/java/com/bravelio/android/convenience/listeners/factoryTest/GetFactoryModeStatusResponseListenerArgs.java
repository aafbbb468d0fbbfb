/*
 * Holds the boolean factory status given to a getFactoryModeStatusResponse listener;
 * getFactoryStatus returns the public field, including any later assignment.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

public class GetFactoryModeStatusResponseListenerArgs implements
		HasGetFactoryModeStatusResponseListenerArgs {
    public GetFactoryModeStatusResponseListenerArgs(boolean factoryStatus) {
		_factoryStatus = factoryStatus;
	}

	public boolean _factoryStatus;

	@Override
	public boolean getFactoryStatus() {
		return _factoryStatus;
	}
}
