/*
 * Implements HasMotorStallNotifyListenerArgs by storing a motor index and a trigger flag in public
 * fields that the two getters return as they stand.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.commands.drive.DriveEnums;

public class MotorStallNotifyListenerArgs implements
		HasMotorStallNotifyListenerArgs {
    public MotorStallNotifyListenerArgs(DriveEnums.MotorIndexes motorIndex, boolean isTriggered) {
		// The enum value is kept exactly as given, so a null index reaches getMotorIndex
		// unchanged.
		_motorIndex = motorIndex;
		_isTriggered = isTriggered;
	}

	public DriveEnums.MotorIndexes _motorIndex;
	public boolean _isTriggered;

	@Override
	public DriveEnums.MotorIndexes getMotorIndex() {
		return _motorIndex;
	}

	@Override
	public boolean getIsTriggered() {
		return _isTriggered;
	}

}
