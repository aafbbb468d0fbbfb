/*
 * Declares a command that sets the compressed frame player's frame rotation, plus add and remove
 * methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerFrameRotationResponseListener;

public interface HasSetCompressedFramePlayerFrameRotationCommand 
{
    public void addSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener l);
    public void removeSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener l);
    /**
     * The rotation can only be one of the IoEnums.FrameRotationOptions values, not a free angle.
     */
    public void setCompressedFramePlayerFrameRotation(IoEnums.FrameRotationOptions rotation);
}
