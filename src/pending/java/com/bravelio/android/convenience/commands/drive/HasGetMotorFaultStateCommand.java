package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasGetMotorFaultStateResponseListener;

/**
 * Requests whether the motors are in a fault state
 */
public interface HasGetMotorFaultStateCommand {
	/**
	 * Requests whether the motors are in a fault state
	 */
	public void getMotorFaultState();

	/**
	 * Add a response listener for GetMotorFaultState
	 */
	public void addGetMotorFaultStateResponseListener(
			HasGetMotorFaultStateResponseListener l);

	/**
	 * Remove a response listener for GetMotorFaultState
	 */
	public void removeGetMotorFaultStateResponseListener(
			HasGetMotorFaultStateResponseListener l);

}
