package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasMotorFaultNotifyListener;

/**
 * Reports immediately if any motor fault is detected. The command issuer then
 * becomes responsible for the automatic termination of the drive task
 */
public interface HasMotorFaultNotifyCommand {
	/**
	 * Add a response listener for MotorFaultNotify
	 */
	public void addMotorFaultNotifyListener(HasMotorFaultNotifyListener l);

	/**
	 * Remove a response listener for MotorFaultNotify
	 */
	public void removeMotorFaultNotifyListener(HasMotorFaultNotifyListener l);

}
