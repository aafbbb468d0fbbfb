/*
 * Declares a command that sets LEDs from an int mask and a short array of LED values, plus add and
 * remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;

public interface HasSetAllLedsWith16BitMaskCommand 
{
    public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener l);
    public void removeSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener l);
    public void setAllLedsWith16BitMask(int mask, short[] led);
}
