package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for MotorStallNotifyListener.
 */
public interface HasMotorStallNotifyListenerArgs {
	/**
	 * @return Indicates if the motor was stalled or un-stalled
	 */
	boolean getIsTriggered();
	/**
	 * @return The motor index
	 */
	com.bravelio.android.convenience.autogen.commands.drive.DriveEnums.DriveMotorIndexes getMotorIndex();
}
