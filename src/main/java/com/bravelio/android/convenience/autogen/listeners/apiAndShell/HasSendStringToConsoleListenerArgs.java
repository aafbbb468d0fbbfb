/*
 * Read-only access to the text delivered to a console-string listener.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

public interface HasSendStringToConsoleListenerArgs
{
   String getConsoleString();
}
