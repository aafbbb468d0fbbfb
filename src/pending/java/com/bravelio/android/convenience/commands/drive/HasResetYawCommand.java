package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasResetYawResponseListener;

/**
 * Resets the current yaw heading (also known as dead reckoning) to zero and
 * recalibrates the gyro. Each platform has a different way of notifying the
 * user that the gyro is calibrating. The command is executed only after the
 * motion detected is completely stopped. In order to complete the calibration,
 * the command must first stabilize all internal components. This process may
 * take up to three seconds depending on device conditions and the current
 * state of the gyro.
 */
public interface HasResetYawCommand {

	/**
	 * Resets the current yaw heading (also known as dead reckoning) to zero and recalibrates the gyro. Each
	 * platform has a different way of notifying the user that the gyro is
	 * calibrating. The command is executed only after the motion detected is
	 * completely stopped. In order to complete the calibration, the command must
	 * first stabilize all internal components. This process may take up to three
	 * seconds depending on device conditions and the current state of the gyro.
	 */
	public void resetYaw();

	/**
	 * Add a response listener for ResetYaw
	 */
	public void addResetYawResponseListener(HasResetYawResponseListener l);

	/**
	 * Remove a response listener for ResetYaw
	 */
	public void removeResetYawResponseListener(HasResetYawResponseListener l);

}
