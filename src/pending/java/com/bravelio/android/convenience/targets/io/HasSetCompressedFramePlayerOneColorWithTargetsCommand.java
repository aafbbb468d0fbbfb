package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;

/**
 *  A version of the Has Set Compressed Frame Player One Color Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasSetCompressedFramePlayerOneColorWithTargetsCommand
{
   // methods
   void setCompressedFramePlayerOneColor(short red, short green, short blue, byte targetId);
   
   // response listeners
   void addSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener);
   
   /**
    * Pass the same listener instance given to the add method. Neither method takes a target id, so
    * registration is not tied to one device.
    */
   void removeSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener);
}
