package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasGenericRawMotorResponseListener;

/**
 * Wrapper object for the GenericRawMotor command.
 */
public interface HasGenericRawMotorCommand {
	/**
	 * This command sends serial commands directly to either motor.
	 * <p>
	 * <ul>
	 * <li>Byte 0: Motor Index<br />
	 * 0x00: Left, 0x01: Right</li>
	 * <li>Byte 1: Mode<br />
	 * 0x00: off, 0x01: forward, 0x02: reverse, 0x03: brake, 0x04: ignore</li>
	 * <li>Byte 2: Repeat Hi</li>
	 * <li>Byte 3: Repeat Lo</li>
	 * </ul>
	 * </p>
	 * 
	 * @param index
	 *            0x00: Left, 0x01: Right
	 * @param mode
	 *            0x00: off, 0x01: forward, 0x02: reverse, 0x03: brake, 0x04:
	 *            ignore
	 */
	void genericRawMotor(DriveEnums.GenericRawMotorIndexes index,
			DriveEnums.GenericRawMotorModes mode, short repeat);

	/**
	 * Add a response listener for GenericRawMotor
	 */
	void addGenericRawMotorResponseListener(
			HasGenericRawMotorResponseListener l);

	/**
	 * Remove a response listener for GenericRawMotor
	 */
	void removeGenericRawMotorResponseListener(
			HasGenericRawMotorResponseListener l);

}
