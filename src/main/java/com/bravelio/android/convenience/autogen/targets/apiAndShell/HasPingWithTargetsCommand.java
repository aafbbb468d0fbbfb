/*
 * Interface for sending a ping and for registering or removing listeners of its response type.
 */
package com.bravelio.android.convenience.autogen.targets.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener;

public interface HasPingWithTargetsCommand { 
	
	public void addPingResponseListener(HasPingResponseListener listener);
	
	public void removePingResponseListener(HasPingResponseListener listener);
	
	/**
	 * The payload is a short array, so it may be null or empty; the contract rules out neither.
	 */
	public void ping(short[] payLoad, byte targets);
	
	
	
}
