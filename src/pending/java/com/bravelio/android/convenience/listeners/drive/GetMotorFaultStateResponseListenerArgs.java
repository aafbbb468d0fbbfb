/*
 * Holds the fault flag passed to a getMotorFaultStateResponse listener; getIsFault returns the
 * public field, including any later assignment.
 */
package com.bravelio.android.convenience.listeners.drive;

public class GetMotorFaultStateResponseListenerArgs implements
		HasGetMotorFaultStateResponseListenerArgs {
    public GetMotorFaultStateResponseListenerArgs(boolean isFault) {
		_isFault = isFault;
	}

	public boolean _isFault;

	@Override
	public boolean getIsFault() {
		return _isFault;
	}

}
