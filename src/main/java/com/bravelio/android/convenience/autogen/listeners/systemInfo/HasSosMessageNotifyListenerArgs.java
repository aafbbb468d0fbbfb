/*
 * Read-only contract with one accessor returning a SystemInfoEnums.SosMessages value.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.autogen.commands.systemInfo.SystemInfoEnums;

public interface HasSosMessageNotifyListenerArgs {
	public abstract SystemInfoEnums.SosMessages getSosMessage();
}
