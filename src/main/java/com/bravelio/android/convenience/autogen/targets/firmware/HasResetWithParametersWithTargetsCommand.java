/*
 * Contract pairing resetWithParameters with add and remove methods for
 * HasResetWithParametersResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.firmware;

import com.bravelio.android.convenience.autogen.commands.firmware.FirmwareEnums;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasResetWithParametersResponseListener;

public interface HasResetWithParametersWithTargetsCommand
{
	/**
	 * The strategy is a FirmwareEnums.ResetStrategies value rather than a raw number, so callers
	 * can pass only that enum's constants or null.
	 */
	public void resetWithParameters(FirmwareEnums.ResetStrategies strategy, byte targetId);
	
	public void removeResetWithParametersResponseListener(HasResetWithParametersResponseListener listener);
	
	public void addResetWithParametersResponseListener(HasResetWithParametersResponseListener listener);
}
