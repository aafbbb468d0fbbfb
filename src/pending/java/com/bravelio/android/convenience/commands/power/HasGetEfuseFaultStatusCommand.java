package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasGetEfuseFaultStatusResponseListener;

/**
 * Interface for the Get Efuse Fault Status command
 */
public interface HasGetEfuseFaultStatusCommand {

	/**
	 * Sends the getEfuseFaultStatus command
	 * @param efuseId The id of the fuse to get the fault status for
	 */
	public void getEfuseFaultStatus(PowerEnums.EfuseIds efuseId);

	/**
	 * Adds a listener for the getEfuseFaultStatusResponse callback
	 * @param listener The listener to add
	 */
	public void addGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener);

	/**
	 * Removes a listener for the getEfuseFaultStatusResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener);
}
