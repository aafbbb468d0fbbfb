package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.commands.firmware.FirmwareEnums;

/**
 * Interface representing the response from the asynchronous setPendingUpdateForProcessorsResponse call
 */
public interface HasSetPendingUpdateForProcessorsResponseListenerArgs {
	/**
	 * Returns the recommended reset strategy.
	 * 
	 * @return The reset strategy recommendation
	 */
	public FirmwareEnums.ResetStrategies getResetStrategyRecommendation();
}
