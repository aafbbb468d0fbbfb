/*
 * Holds just a pair of methods to add and remove one listener type; it issues no command, so it
 * offers no way to choose a target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;

public interface HasCompressedFramePlayerAnimationCompleteNotifyWithTargetsCommand {

	public void addCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener);

	public void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener);

}
