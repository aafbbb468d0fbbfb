package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasSetStabilizationResponseListener;

/**
 * Turns the internal stabilization system of the bravelio on or off
 */
public interface HasSetStabilizationCommand {

	/**
	 * Turns the internal stabilization system of the bravelio on or off
	 */
	public void setStabilization(DriveEnums.StabilizationIndexes state);

	/**
	 * Add a response listener for SetStabilization
	 */
	public void addSetStabilizationResponseListener(
			HasSetStabilizationResponseListener l);

	/**
	 * Remove a response listener for SetStabilization
	 */
	public void removeSetStabilizationResponseListener(
			HasSetStabilizationResponseListener l);

}
