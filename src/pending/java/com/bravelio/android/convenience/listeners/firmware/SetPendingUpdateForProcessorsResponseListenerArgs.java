/*
 * Carries the reset strategy recommended in a set-pending-update-for-processors response and
 * returns it through the args interface that listeners receive.
 */
package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.commands.firmware.FirmwareEnums;

/**
 * Class representing the response from the asynchronous setPendingUpdateForProcessorsResponse call
 */
public class SetPendingUpdateForProcessorsResponseListenerArgs implements HasSetPendingUpdateForProcessorsResponseListenerArgs {
	/**
	 * Public field, so reassigning it changes what getResetStrategyRecommendation returns; null is
	 * stored without a check.
	 */
	public FirmwareEnums.ResetStrategies _resetStrategyRecommendation;
	
	public SetPendingUpdateForProcessorsResponseListenerArgs(FirmwareEnums.ResetStrategies recommendation){
		_resetStrategyRecommendation = recommendation;
	}

	@Override
	public FirmwareEnums.ResetStrategies getResetStrategyRecommendation() {
		return _resetStrategyRecommendation;
	}
}
