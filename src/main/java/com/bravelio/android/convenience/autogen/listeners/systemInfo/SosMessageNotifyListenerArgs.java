/*
 * Holder implementing HasSosMessageNotifyListenerArgs: the constructor stores one SosMessages
 * value, and the getter returns it exactly as given.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.autogen.commands.systemInfo.SystemInfoEnums;

public class SosMessageNotifyListenerArgs implements HasSosMessageNotifyListenerArgs {
	private SystemInfoEnums.SosMessages _sosMessage;
	
	/**
	 * No null check is made, so a null value is stored and later returned as is.
	 */
	public SosMessageNotifyListenerArgs( SystemInfoEnums.SosMessages sosMessage ) {
		_sosMessage = sosMessage;
	}
	
	public SystemInfoEnums.SosMessages getSosMessage() {
		return _sosMessage;
	}
}
