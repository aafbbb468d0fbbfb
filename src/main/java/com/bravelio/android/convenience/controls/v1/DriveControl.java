/*
 * Turns drive requests into commands on the wrapped toy. Each request is sent only if the toy
 * implements the matching command interface; otherwise the call does nothing. Aiming is tracked in
 * a local flag that aimStart and aimStop toggle, and they also switch the back LED fully on or
 * off. aimStop then ends by sending heading 0.
 */
package com.bravelio.android.convenience.controls.v1;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasRollCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetBackLedBrightnessCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.BravelioEnums;
import com.bravelio.android.convenience.controls.HasDriveControl;

public class DriveControl implements HasDriveControl 
{
	private Toy toy;
	/**
	 * Local flag only; the toy is never asked, so it reflects the last aimStart or aimStop call.
	 */
	private boolean isAiming = false;
	
	public DriveControl(Toy _toy)
	{
		toy = _toy;
	}
	
	
	
	
	@Override
	public void aimStart() 
	{
		isAiming = true;
		if (toy instanceof HasSetBackLedBrightnessCommand) ((HasSetBackLedBrightnessCommand)toy).setBackLedBrightness((short)255);
	}

	@Override
	public void aimStop() 
	{
		isAiming = false;
		if (toy instanceof HasSetBackLedBrightnessCommand) ((HasSetBackLedBrightnessCommand)toy).setBackLedBrightness((short)0);
		// Runs after the LED is turned off, so aimStop always finishes by sending heading 0 when
		// the toy supports it.
		resetHeading();
	}

	@Override
	public boolean isAiming() 
	{
		return isAiming;
	}

	@Override
	public void resetHeading() 
	{
		if (toy instanceof HasSetHeadingCommand) ((HasSetHeadingCommand)toy).setHeading(0);
	}

	@Override
	public void rollStart(short heading, short speed) 
	{
		// Sanity checks
		short clampedSpeed = speed;
		// A negative speed becomes its magnitude and the heading turns 180 degrees: speed -100,
		// heading 90 gives speed 100, heading 270.
		if (speed < 0) clampedSpeed = (short) (speed * -1);
		// Speed is capped at 255, so speed 300 is sent as 255.
		if (clampedSpeed > 255) clampedSpeed = 255;
		if (speed < 0) heading = (short) (heading + 180);
		// Java's remainder keeps the sign: 300 + 180 = 480 becomes 120, but a heading of -30 stays
		// -30.
		heading = (short) (heading % 360);

		BravelioEnums.RollModes rollState = BravelioEnums.RollModes.GO;
		// The reverse flag follows the sign of the speed as passed in, not the corrected value.
		BravelioEnums.ReverseFlags reverseFlag = speed < 0 ? BravelioEnums.ReverseFlags.ON : BravelioEnums.ReverseFlags.OFF;
		
		if (toy instanceof HasRollCommand) ((HasRollCommand)toy).roll(clampedSpeed, heading, rollState, reverseFlag);
	}

	@Override
	public void rollStop(short finalHeading) 
	{
		BravelioEnums.RollModes rollState = BravelioEnums.RollModes.STOP;
		BravelioEnums.ReverseFlags reverseFlag = BravelioEnums.ReverseFlags.OFF;
		
		// Sends speed 0 in STOP mode; finalHeading is passed on unchanged, without the wrapping
		// that rollStart applies.
		if (toy instanceof HasRollCommand) ((HasRollCommand)toy).roll((short)0, finalHeading, rollState, reverseFlag);
	}

	@Override
	public void setHeading(short heading) 
	{
		BravelioEnums.RollModes rollState = BravelioEnums.RollModes.CALIBRATE;
		BravelioEnums.ReverseFlags reverseFlag = BravelioEnums.ReverseFlags.OFF;
		
		// Speed 0 in CALIBRATE mode, without the 0..359 wrapping used by rollStart.
		if (toy instanceof HasRollCommand) ((HasRollCommand)toy).roll((short)0, heading, rollState, reverseFlag);
		
	}

	@Override
	public void setRawMotors(rawMotorModes lmode, short lpower, rawMotorModes rmode, short rpower) 
	{
		// Missing modes default to IGNORE
		if (lmode == null) lmode = HasDriveControl.rawMotorModes.IGNORE;
		// A switch on a null enum throws NullPointerException, so null modes become IGNORE first.
		if (rmode == null) rmode = HasDriveControl.rawMotorModes.IGNORE;
		
		// Bridge the modes
		BravelioEnums.RawMotorModes _lmode, _rmode;
		
		// Maps each mode to the device enum constant of the same name; any other value becomes
		// IGNORE.
		switch (lmode)
		{
		case BRAKE:
			_lmode = BravelioEnums.RawMotorModes.BRAKE;
			break;
		case FORWARD:
			_lmode = BravelioEnums.RawMotorModes.FORWARD;
			break;
		case IGNORE:
			_lmode = BravelioEnums.RawMotorModes.IGNORE;
			break;
		case OFF:
			_lmode = BravelioEnums.RawMotorModes.OFF;
			break;
		case REVERSE:
			_lmode = BravelioEnums.RawMotorModes.REVERSE;
			break;
		
		default:
			_lmode = BravelioEnums.RawMotorModes.IGNORE;
		}
		
		switch (rmode)
		{
		case BRAKE:
			_rmode = BravelioEnums.RawMotorModes.BRAKE;
			break;
		case FORWARD:
			_rmode = BravelioEnums.RawMotorModes.FORWARD;
			break;
		case IGNORE:
			_rmode = BravelioEnums.RawMotorModes.IGNORE;
			break;
		case OFF:
			_rmode = BravelioEnums.RawMotorModes.OFF;
			break;
		case REVERSE:
			_rmode = BravelioEnums.RawMotorModes.REVERSE;
			break;
		
		default:
			_rmode = BravelioEnums.RawMotorModes.IGNORE;
		}
		
		// Perform the command
		if (toy instanceof HasSetRawMotorsCommand) ((HasSetRawMotorsCommand)toy).setRawMotors(_lmode, lpower, _rmode, rpower);
		
	}

	@Override
	public void setStabilization(boolean enable) 
	{
		if (toy instanceof HasSetStabilizationCommand) ((HasSetStabilizationCommand)toy).setStabilization(enable);
	}
	
}
