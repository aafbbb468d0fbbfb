/*
 * Callback for a send-command-to-shell response; it receives only a status, with no args object.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSendCommandToShellResponseListener {

	public void sendCommandToShellResponse(HasResponseStatus status);
}
