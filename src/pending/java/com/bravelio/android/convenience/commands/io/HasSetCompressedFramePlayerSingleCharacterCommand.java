/*
 * Declares a command that shows a single character, plus add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerSingleCharacterResponseListener;

public interface HasSetCompressedFramePlayerSingleCharacterCommand 
{
    public void addSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener l);
    public void removeSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener l);
    /**
     * The character is passed as a short code, followed by three shorts named red, green and
     * color.
     */
    public void setCompressedFramePlayerSingleCharacter(short character, short red, short green, short color);
}
