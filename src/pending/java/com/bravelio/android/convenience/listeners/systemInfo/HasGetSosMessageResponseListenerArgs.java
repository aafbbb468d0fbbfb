package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.commands.systemInfo.SystemInfoEnums;

/**
 * Interface for arguments associated with a GetSosMessageResponse event.
 */
public interface HasGetSosMessageResponseListenerArgs {

	/**
	 * Sos Message.
	 * 
	 * @return Sos Message.
	 */
	public SystemInfoEnums.SosMessages getSosMessage();

}
