/*
 * Pairs a no-argument command for deleting all compressed frame player animations and frames with
 * add and remove methods for its listener type, so an implementer must support both the call and
 * subscription.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;

public interface HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand 
{
    public void addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener l);
    public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener l);
    public void deleteAllCompressedFramePlayerAnimationsAndFrames();
}
