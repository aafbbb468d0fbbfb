/*
 * Holds the console text for a console-string listener. The string is stored as given with no
 * check, so a null passed to the constructor comes back unchanged from getConsoleString.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

public class SendStringToConsoleListenerArgs implements HasSendStringToConsoleListenerArgs{

   private String _consoleString;

    public SendStringToConsoleListenerArgs(
         String consoleString
    )
    {
      _consoleString = consoleString;
    }

    public String getConsoleString(){ return _consoleString;}

}
