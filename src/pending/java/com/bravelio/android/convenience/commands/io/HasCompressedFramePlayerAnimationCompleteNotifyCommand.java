/*
 * Declares only the adding and removing of listeners for animation-complete notifications, with no
 * method for sending a request.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;

public interface HasCompressedFramePlayerAnimationCompleteNotifyCommand {
	
	public void addCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener);
	
	public void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener);
	
}
