/*
 * Carries one ResetStrategies recommendation that is fixed at construction and read through
 * HasSetPendingUpdateForProcessorsResponseListenerArgs.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.autogen.commands.firmware.FirmwareEnums.ResetStrategies;

public class SetPendingUpdateForProcessorsResponseListenerArgs implements HasSetPendingUpdateForProcessorsResponseListenerArgs {

	public SetPendingUpdateForProcessorsResponseListenerArgs(ResetStrategies resetStrategy) {
		// The constructor parameter is named resetStrategy, but it is stored as the recommendation
		// that the getter returns.
		_resetStrategyRecommendation = resetStrategy;
	}

	private ResetStrategies _resetStrategyRecommendation;

	public ResetStrategies getResetStrategyRecommendation() {
		return _resetStrategyRecommendation;
	}

}
