package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasSetRawMotorsResponseListener;

/**
 * Directly sets the raw motor values. These motor values are not intended as
 * an interactive user interface; rather, they are only intended to be a
 * mechanism to more deeply observe the robot's behavior. The motors cut out
 * after the number of frames defined.
 */
public interface HasSetRawMotorsCommand {
	/**
	 * Directly set the motor values. Some applications require the raw motor
	 * values to be accessed at a granular level. These motor values are not
	 * intended as an interactive user interface; rather, they are only
	 * intended to be a mechanism to more deeply observe the robot's behavior.
	 * Values should be sent repeatedly at intervals no larger than the value
	 * of leftFrames or rightFrames respectively. Otherwise, the motors will
	 * automatically shut off until the old values timeout.
	 * <p>
	 * <ul>
	 * <li>Byte 0: Left Mode<br />
	 * 0x00: off, 0x01: forward, 0x02: reverse, 0x03: brake, 0x04: ignore</li>
	 * <li>Byte 1: Left Frames<br />
	 * The number of frames to operate the left motor value.</li>
	 * <li>Byte 2: Right Mode<br />
	 * 0x00: off, 0x01: forward, 0x02: reverse, 0x03: brake, 0x04: ignore</li>
	 * <li>Byte 3: Right Frames<br />
	 * The number of frames to operate the right motor value.</li>
	 * </ul>
	 * </p>
	 * 
	 * @param leftMode
	 *            0x00: off, 0x01: forward, 0x02: reverse, 0x03: brake, 0x04:
	 *            ignore
	 * @param leftFrames
	 *            The number of frames to operate the left motor value.
	 * @param rightMode
	 *            0x00: off, 0x01: forward, 0x02: reverse, 0x03: brake, 0x04:
	 *            ignore
	 * @param rightFrames
	 *            The number of frames to operate the right motor value.
	 */
	public void setRawMotors(DriveEnums.RawMotorModes leftMode, short leftFrames,
			DriveEnums.RawMotorModes rightMode, short rightFrames);

	/**
	 * Add a response listener for SetRawMotors
	 */
	public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener l);

	/**
	 * Remove a response listener for SetRawMotors
	 */
	public void removeSetRawMotorsResponseListener(
			HasSetRawMotorsResponseListener l);

}
