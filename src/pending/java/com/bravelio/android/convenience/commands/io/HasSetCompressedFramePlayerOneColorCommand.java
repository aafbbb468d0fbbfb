/*
 * Declares a command that sets the compressed frame player to a single color given as red, green
 * and blue shorts, plus add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;

public interface HasSetCompressedFramePlayerOneColorCommand 
{
    public void addSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener l);
    public void removeSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener l);
    public void setCompressedFramePlayerOneColor(short red, short green, short blue);
}
