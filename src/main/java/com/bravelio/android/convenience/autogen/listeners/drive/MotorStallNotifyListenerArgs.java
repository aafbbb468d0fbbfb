package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;

/**
 * This is the argument class for MotorStallNotifyListener.
 */
public class MotorStallNotifyListenerArgs implements HasMotorStallNotifyListenerArgs {
	/**
	 * There is no null check, so a null motor index is stored and returned as is.
	 */
	private DriveEnums.DriveMotorIndexes _motorIndex;
	private boolean _isTriggered;

	/**
	 * Constructor
	 * @param motorIndex The motor index
	 * @param isTriggered Indicates if the motor was stalled or un-stalled
	 */
	public MotorStallNotifyListenerArgs(DriveEnums.DriveMotorIndexes motorIndex, boolean isTriggered) {
		// The constructor takes the motor index first and the flag second, the reverse of the
		// getter order in the interface.
		super();
		_motorIndex = motorIndex;
		_isTriggered = isTriggered;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasMotorStallNotifyListenerArgs#getIsTriggered()
	 */
	@Override
	public boolean getIsTriggered() {
		return _isTriggered;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasMotorStallNotifyListenerArgs#getMotorIndex()
	 */
	@Override
	public com.bravelio.android.convenience.autogen.commands.drive.DriveEnums.DriveMotorIndexes getMotorIndex() {
		return _motorIndex;
	}
}
