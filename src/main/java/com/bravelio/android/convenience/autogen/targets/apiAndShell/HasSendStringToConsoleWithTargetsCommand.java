/*
 * Offers only add and remove for send-string-to-console listeners; it declares no sending method
 * and no targets byte.
 */
package com.bravelio.android.convenience.autogen.targets.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendStringToConsoleListener;

public interface HasSendStringToConsoleWithTargetsCommand { 
	
	public void addSendStringToConsoleListener(HasSendStringToConsoleListener listener);
	
	public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener);
	
	
	
	
}
