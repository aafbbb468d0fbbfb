/*
 * Callback that receives a console string together with the status of the message carrying it.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSendStringToConsoleListener
{
   void sendStringToConsole(HasResponseStatus responseStatus, HasSendStringToConsoleListenerArgs arguments);
}
