/*
 * Declares listener registration and a pause call addressed only by targetId.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;

public interface HasPauseCompressedFramePlayerAnimationWithTargetsCommand {

	public void addPauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listener);

	public void removePauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listener);

	/**
	 * Unlike the play calls, no animation id is passed, so the call has no way to name which
	 * animation to pause.
	 */
	public void pauseCompressedFramePlayerAnimation(byte targetId);

}
