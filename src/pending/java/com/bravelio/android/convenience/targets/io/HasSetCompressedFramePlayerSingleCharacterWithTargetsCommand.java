package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerSingleCharacterResponseListener;

/**
 *  A version of the Has Set Compressed Frame Player Single Character Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasSetCompressedFramePlayerSingleCharacterWithTargetsCommand
{
   // methods
   void setCompressedFramePlayerSingleCharacter(short red, short green, short blue, short character, byte targetId);
   
   // response listeners
   void addSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener listener);
   
   /**
    * Uses the same listener type as the one-color and pixel variants' pattern. The
    * single-character response listener is registered without any target id.
    */
   void removeSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener listener);
}
