/*
 * Read-only contract exposing one accessor that returns a value of type
 * SystemInfoEnums.SosMessages.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.autogen.commands.systemInfo.SystemInfoEnums;

public interface HasGetSosMessageResponseListenerArgs {
	public abstract SystemInfoEnums.SosMessages getSosMessage();
}
