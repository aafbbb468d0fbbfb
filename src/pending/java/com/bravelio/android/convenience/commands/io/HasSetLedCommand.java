/*
 * Declares a command that sets one LED, chosen by a short, to a red, green and blue color, plus
 * add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSetLedResponseListener;

public interface HasSetLedCommand 
{
    public void addSetLedResponseListener(HasSetLedResponseListener l);
    public void removeSetLedResponseListener(HasSetLedResponseListener l);
    public void setLed(short led, short red, short green, short blue);
}
