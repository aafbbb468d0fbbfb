package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.commands.bravelio.BravelioEnums;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetRawMotorsResponseListener;

/**
 * Surface that allows the user to set the raw motors.
 */
public interface HasSetRawMotorsWithTargetsCommand {
	
	/**
	 * setRawMotors takes the mode then the speed for the left motor, then the same for the right.
	 * Enum and short cannot be swapped, but the whole left and right pairs can be.
	 */
	public void addSetRawMotorsResponseListener(
			HasSetRawMotorsResponseListener listener);

	public void removeSetRawMotorsResponseListener(
			HasSetRawMotorsResponseListener listener);
	
	/**
	 * Set the raw motors.
	 * @param leftMotorMode
	 * @param leftMotorSpeed
	 * @param rightMotorMode
	 * @param rightMotorSpeed
	 * @param target
	 */
	public void setRawMotors(BravelioEnums.RawMotorModes leftMotorMode, short leftMotorSpeed,
			BravelioEnums.RawMotorModes rightMotorMode, short rightMotorSpeed, byte target);
}
