package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasEnableEfuseResponseListener;

/**
 * Interface for the Enable Efuse command
 */
public interface HasEnableEfuseCommand {

	/**
	 * Sends the enableEfuse command
	 * @param efuseId The Efuse that is being enabled
	 */
	public void enableEfuse(PowerEnums.EfuseIds efuseId);

	/**
	 * Adds a listener for the enableEfuseResponse callback
	 * @param listener The listener to add
	 */
	public void addEnableEfuseResponseListener(HasEnableEfuseResponseListener listener);

	/**
	 * Removes a listener for the enableEfuseResponse callback
	 * @param listener The listener to remove
	 */
	public void removeEnableEfuseResponseListener(HasEnableEfuseResponseListener listener);
}
