/*
 * Declares sending one string with default targets, plus adding and removing the listeners for its
 * reply.
 */
package com.bravelio.android.convenience.commands.apiAndShell;

import com.bravelio.android.convenience.listeners.apiAndShell.HasSendCommandToShellResponseListener;

public interface HasSendCommandToShellCommand
{
	void sendCommandToShell(String stringToSend);
	void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener responseListener);
	void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener responseListener);
}
