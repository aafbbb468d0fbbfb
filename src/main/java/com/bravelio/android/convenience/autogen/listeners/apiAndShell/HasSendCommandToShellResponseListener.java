/*
 * Callback for a shell-command reply; only a status is delivered, with no argument object.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSendCommandToShellResponseListener
{
   void sendCommandToShellResponse(HasResponseStatus responseStatus);
}
