/*
 * Declares only the add and remove methods for listeners of the compressed frame player's
 * animation-complete notification. Unlike the request interfaces beside it, it declares no method
 * that sends a command.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;

public  interface HasCompressedFramePlayerAnimationCompleteNotifyCommand
{
    /**
     * adds listener for the CompressedFramePlayerAnimationCompleteNotify event
     **/
    public void addCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener compressedFramePlayerAnimationCompleteNotifyListener);
    
    /**
     * removes listener for the CompressedFramePlayerAnimationCompleteNotify event
     **/
    public void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener compressedFramePlayerAnimationCompleteNotifyListener);
}
