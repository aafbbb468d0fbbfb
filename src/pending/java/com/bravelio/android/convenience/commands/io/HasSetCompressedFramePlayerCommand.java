/*
 * Declares a command that applies a short array of settings to the compressed frame player, plus
 * add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerResponseListener;

public interface HasSetCompressedFramePlayerCommand 
{
    public void addSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener l);
    public void removeSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener l);
    public void setCompressedFramePlayer(short[] settings);
}
