package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.commands.systemInfo.SystemInfoEnums;

/**
 * Argument class for a GetBootReasonResponseListener.
 */
public class GetBootReasonResponseListenerArgs implements HasGetBootReasonResponseListenerArgs {

	/**
	 * Public and mutable, read back unchanged by getBootReason.
	 */
	public SystemInfoEnums.BootReasons _bootReason;

	/**
	 * A null boot reason is accepted and returned as is.
	 */
	public GetBootReasonResponseListenerArgs(SystemInfoEnums.BootReasons bootReason) {
	this._bootReason = bootReason;
	}

	/**
	 * Returns the reason for the last boot.
	 * 
	 * @return the reason for the last boot
	 */
	@Override
	public SystemInfoEnums.BootReasons getBootReason() {
	    return _bootReason;
	}

}
