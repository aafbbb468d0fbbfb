package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasEnableMotorStallNotifyResponseListener;

/**
 * Turn on or off the motor motion reporting system. Note that this must be set
 * to true for asychronous reporting to work.
 */
public interface HasEnableMotorStallNotifyCommand {
	/**
	 * <strong>Turn on or off the motor motion reporting system. Note that this
	 * must be set to true for asychronous reporting to work.</strong>
	 * <p>
	 * <ul>
	 * <li>Byte 0: Flag<br />
	 * (0x01: on, 0x00: off for reporting motion).</li>
	 * </ul>
	 * </p>
	 * 
	 * @param flag
	 *            (0x01: on, 0x00: off for reporting motion).
	 */
	public void enableMotorStallNotify(boolean flag);

	/**
	 * Add a response listener for EnableMotorStallNotify
	 */
	public void addEnableMotorStallNotifyResponseListener(
			HasEnableMotorStallNotifyResponseListener l);

	/**
	 * Remove a response listener for EnableMotorStallNotify
	 */
	public void removeEnableMotorStallNotifyResponseListener(
			HasEnableMotorStallNotifyResponseListener l);

}
