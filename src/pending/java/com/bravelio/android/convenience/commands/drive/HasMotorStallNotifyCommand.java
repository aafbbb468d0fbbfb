package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasMotorStallNotifyListener;

/**
 * Reports immediately if either motor is stalled. The command issuer then
 * becomes responsible for the automatic termination of the drive task motor
 * motion. Examples might be when a wheel gets stuck, or runs into an obstacle
 */
public interface HasMotorStallNotifyCommand {
	/**
	 * Add a response listener for MotorStallNotify
	 */
	public void addMotorStallNotifyListener(HasMotorStallNotifyListener l);

	/**
	 * Remove a response listener for MotorStallNotify
	 */
	public void removeMotorStallNotifyListener(HasMotorStallNotifyListener l);

}
