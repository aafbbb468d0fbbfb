package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.commands.systemInfo.SystemInfoEnums;

/**
 * Interface for arguments associated with a GetBootReasonResponse event.
 */
public interface HasGetBootReasonResponseListenerArgs {

	/**
	 * Returns the reason for the last boot.
	 * 
	 * @return the reason for the last boot
	 */
	public SystemInfoEnums.BootReasons getBootReason();

}
