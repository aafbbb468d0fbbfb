package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasEnableMotorFaultNotifyResponseListener;

/**
 * Turn on or off the motor fault reporting system. Note that this must be set
 * to true for asychronous reporting to work.
 */
public interface HasEnableMotorFaultNotifyCommand {
	/**
	 * <strong>Turn on or off the motor fault reporting system. Note that this
	 * must be set to true for asychronous reporting to work.</strong>
	 * <p>
	 * <ul>
	 * <li>Byte 0: Flag<br />
	 * (0x01: on, 0x00: off for reporting faults).</li>
	 * </ul>
	 * </p>
	 * 
	 * @param flag
	 *            (0x01: on, 0x00: off for reporting faults).
	 */
	public void enableMotorFaultNotify(boolean flag);

	/**
	 * Add a response listener for EnableMotorFaultNotify
	 */
	public void addEnableMotorFaultNotifyResponseListener(
			HasEnableMotorFaultNotifyResponseListener l);

	/**
	 * Remove a response listener for EnableMotorFaultNotify
	 */
	public void removeEnableMotorFaultNotifyResponseListener(
			HasEnableMotorFaultNotifyResponseListener l);

}
