/*
 * Drives the left and right motors separately and manages HasSetRawMotorsResponseListener
 * instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.commands.bravelio.BravelioEnums;
import com.bravelio.android.convenience.listeners.bravelio.HasSetRawMotorsResponseListener;

public interface HasSetRawMotorsWithTargetsCommand 
{
	public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener hasSetRawMotorsResponseListener);

	/**
	 * Each side takes a BravelioEnums.RawMotorModes value followed by its own short power. The
	 * left pair comes first, then the right, then the byte target id.
	 */
	public void setRawMotors(BravelioEnums.RawMotorModes leftMode, short leftPower, BravelioEnums.RawMotorModes rightMode, short rightPower, byte targetId);

	public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener hasSetRawMotorsResponseListener);

}
