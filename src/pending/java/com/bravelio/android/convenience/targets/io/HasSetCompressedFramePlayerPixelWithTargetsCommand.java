package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerPixelResponseListener;

/**
 *  A version of the Has Set Compressed Frame Player Pixel Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasSetCompressedFramePlayerPixelWithTargetsCommand
{
   // methods
   void setCompressedFramePlayerPixel(short x, short y, short red, short green, short blue, byte targetId);
   
   // response listeners
   void addSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener listener);
   
   /**
    * Like the add method, this takes no target id. The pixel's x, y and target only appear on the
    * command call, never on the listener.
    */
   void removeSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener listener);
}
