/*
 * Declares only add and remove methods for a text scrolling notify listener. Unlike the other
 * interfaces it has no command method, so nothing here starts scrolling.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener;

public interface HasSetCompressedFramePlayerTextScrollingNotifyCommand 
{
    public void addSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener l);
    public void removeSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener l);
}
