/*
 * Declares the get-API-protocol-version query, with add and remove methods for listeners of its
 * response type.
 */
package com.bravelio.android.convenience.autogen.targets.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;

public interface HasGetApiProtocolVersionWithTargetsCommand { 
	
	public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener);
	
	public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener);
	
	/**
	 * Only targets is passed and nothing is returned, so the version is not handed back by this
	 * call.
	 */
	public void getApiProtocolVersion(byte targets);
	
	
	
}
