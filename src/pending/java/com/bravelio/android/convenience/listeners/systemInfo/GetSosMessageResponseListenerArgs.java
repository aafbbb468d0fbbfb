/*
 * Carries the SOS message value to a HasGetSosMessageResponseListener, exposed through the args
 * interface it receives.
 */
package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.commands.systemInfo.SystemInfoEnums;

/**
 * Argument class for a GetSosMessageResponseListener.
 */
public class GetSosMessageResponseListenerArgs implements HasGetSosMessageResponseListenerArgs {

	public SystemInfoEnums.SosMessages _sosMessage;

	public GetSosMessageResponseListenerArgs(SystemInfoEnums.SosMessages sosMessage) {
		// Stored as given with no null check, so getSosMessage may return null.
		this._sosMessage = sosMessage;
	}

	/**
	 * Sos Message.
	 * 
	 * @return Sos Message.
	 */
	@Override
	public SystemInfoEnums.SosMessages getSosMessage() {
	    return _sosMessage;
	}

}
