package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for MotorFaultNotifyListener.
 */
public class MotorFaultNotifyListenerArgs implements HasMotorFaultNotifyListenerArgs {
	/**
	 * Fixed at construction with no setter, so each instance keeps the one fault flag it was built
	 * with.
	 */
	private boolean _isFault;

	/**
	 * Constructor
	 * @param isFault True means the motor control is in a fault state.
	 */
	public MotorFaultNotifyListenerArgs(boolean isFault) {
		super();
		_isFault = isFault;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasMotorFaultNotifyListenerArgs#getIsFault()
	 */
	@Override
	public boolean getIsFault() {
		return _isFault;
	}
}
