/*
 * Read-only contract returning an ApplicationIds value, implemented by
 * GetCurrentApplicationIdResponseListenerArgs.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.autogen.commands.firmware.FirmwareEnums.ApplicationIds;

public interface HasGetCurrentApplicationIdResponseListenerArgs {
	public ApplicationIds getApplicationId();
}
