/*
 * Declares a command that sets LEDs from a long mask and a short array of LED values, plus add and
 * remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSetAllLedsWith32BitMaskResponseListener;

public interface HasSetAllLedsWith32BitMaskCommand 
{
    public void addSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener l);
    public void removeSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener l);
    public void setAllLedsWith32BitMask(long mask, short[] led);
}
