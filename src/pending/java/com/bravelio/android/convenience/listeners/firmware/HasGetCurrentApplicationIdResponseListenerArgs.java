package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.commands.firmware.FirmwareEnums;

/**
 * Interface representing the response from the asynchronous getCurrentApplicationIdResponse call.
 */
public interface HasGetCurrentApplicationIdResponseListenerArgs {
	/**
	 * A discrete value representing which application the Bravelio is currently booted into
	 * 
	 * @return The application the Bravelio is currently booted into
	 */
	public FirmwareEnums.ApplicationIds getApplicationId();
}
