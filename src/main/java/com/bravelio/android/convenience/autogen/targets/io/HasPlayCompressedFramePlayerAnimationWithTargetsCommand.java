/*
 * Declares listener registration and a call to play one animation, chosen by a short id, on one
 * target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;

public interface HasPlayCompressedFramePlayerAnimationWithTargetsCommand {

	public void addPlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listener);

	public void removePlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listener);

	/**
	 * No loop choice is offered here; the loop-option variant carries that flag.
	 */
	public void playCompressedFramePlayerAnimation(short aniId, byte targetId);

}
