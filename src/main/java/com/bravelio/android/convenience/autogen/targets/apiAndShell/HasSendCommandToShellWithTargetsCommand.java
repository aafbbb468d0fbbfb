/*
 * Declares the send-command-to-shell method, with add and remove methods for its response
 * listener.
 */
package com.bravelio.android.convenience.autogen.targets.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendCommandToShellResponseListener;

public interface HasSendCommandToShellWithTargetsCommand { 
	
	public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener);
	
	public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener);
	
	/**
	 * The command is a String, so null is possible at the type level; targets follows it.
	 */
	public void sendCommandToShell(String commandString, byte targets);
	
	
	
}
