/*
 * Implements HasMotorFaultNotifyListenerArgs by keeping the fault flag in a public field that
 * getIsFault returns unchanged.
 */
package com.bravelio.android.convenience.listeners.drive;

public class MotorFaultNotifyListenerArgs implements
		HasMotorFaultNotifyListenerArgs {
    public MotorFaultNotifyListenerArgs(boolean isFault) {
		_isFault = isFault;
	}

	public boolean _isFault;

	@Override
	public boolean getIsFault() {
		return _isFault;
	}

}
