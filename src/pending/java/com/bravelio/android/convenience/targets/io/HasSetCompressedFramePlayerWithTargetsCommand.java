package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerResponseListener;

/**
 *  A version of the Has Set Compressed Frame Player Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasSetCompressedFramePlayerWithTargetsCommand
{
   // methods
   void setCompressedFramePlayer(short[] compressedFrames, byte targetId);
   
   // response listeners
   void addSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener listener);
   
   /**
    * The frames array is passed only to the command call. Listener add and remove take no target
    * id and no frame data.
    */
   void removeSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener listener);
}
