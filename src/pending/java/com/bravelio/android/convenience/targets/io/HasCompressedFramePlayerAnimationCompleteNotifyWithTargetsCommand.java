/*
 * Unlike the other types in this package, this one declares no command method. It offers only add
 * and remove methods for a notification listener, so implementers expose registration without any
 * request to send.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;

public interface HasCompressedFramePlayerAnimationCompleteNotifyWithTargetsCommand {
 public abstract void addCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listenerIn);
 public abstract void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listenerIn);
}
