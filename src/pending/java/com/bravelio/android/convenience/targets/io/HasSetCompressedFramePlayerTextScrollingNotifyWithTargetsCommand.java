package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener;

/**
 *  A version of the Has Set Compressed Frame Player Text Scrolling Notify Command Interface for targeted devices.
 */
public interface HasSetCompressedFramePlayerTextScrollingNotifyWithTargetsCommand
{
   // response listeners
   void addSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener listener);
   
   /**
    * This interface has no command method, only listener registration. It sends nothing and just
    * subscribes to text scrolling notifications.
    */
   void removeSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener listener);
}
