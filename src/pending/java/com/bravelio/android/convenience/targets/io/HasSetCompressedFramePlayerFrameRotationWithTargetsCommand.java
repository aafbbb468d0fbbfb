/*
 * Declares a command that takes a rotation enum and a target byte, paired with methods that
 * register and unregister its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerFrameRotationResponseListener;

public interface HasSetCompressedFramePlayerFrameRotationWithTargetsCommand {
 /**
  * rotation is limited to the FrameRotationOptions constants, or null, rather than an arbitrary
  * angle.
  */
 public abstract void setCompressedFramePlayerFrameRotation(com.bravelio.android.convenience.commands.io.IoEnums.FrameRotationOptions rotation, byte targetId) ;
 public abstract void addSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener listenerIn);
 public abstract void removeSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener listenerIn);
}
