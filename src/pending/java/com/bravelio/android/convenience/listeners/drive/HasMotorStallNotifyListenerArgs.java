/*
 * Read-only view of a stall notification: the DriveEnums motor index and whether it triggered.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.commands.drive.DriveEnums;

public interface HasMotorStallNotifyListenerArgs {
	DriveEnums.MotorIndexes getMotorIndex();

	boolean getIsTriggered();
}
