package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for GetMotorFaultStateResponseListener.
 */
public class GetMotorFaultStateResponseListenerArgs implements HasGetMotorFaultStateResponseListenerArgs {
	/**
	 * Set only in the constructor with no setter, so the fault flag an instance reports never
	 * changes.
	 */
	private boolean _isFault;

	/**
	 * Constructor
	 * @param isFault True means the motor control is in a fault state.
	 */
	public GetMotorFaultStateResponseListenerArgs(boolean isFault) {
		super();
		_isFault = isFault;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListenerArgs#getIsFault()
	 */
	@Override
	public boolean getIsFault() {
		return _isFault;
	}
}
