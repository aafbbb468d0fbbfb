package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerTextScrollingResponseListener;

/**
 *  A version of the Has Set Compressed Frame Player Text Scrolling Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasSetCompressedFramePlayerTextScrollingWithTargetsCommand
{
   // methods
   void setCompressedFramePlayerTextScrolling(short red, short green, short blue, short speed, boolean repeat, String text, byte targetId);
   
   // response listeners
   void addSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener listener);
   
   /**
    * This listener handles the response to the scrolling command. The separate text scrolling
    * notify interface registers a different listener type for notifications.
    */
   void removeSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener listener);
}
