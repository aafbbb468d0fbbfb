/*
 * Read-only contract for a recommended ResetStrategies value;
 * SetPendingUpdateForProcessorsResponseListenerArgs is the implementation shown here.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.autogen.commands.firmware.FirmwareEnums.ResetStrategies;

public interface HasSetPendingUpdateForProcessorsResponseListenerArgs {
	public ResetStrategies getResetStrategyRecommendation();
}
