/*
 * Declares listener registration and a resume call addressed only by targetId.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;

public interface HasResumeCompressedFramePlayerAnimationWithTargetsCommand {

	public void addResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listener);

	public void removeResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listener);

	/**
	 * Its signature matches pauseCompressedFramePlayerAnimation(byte), taking nothing but the
	 * target.
	 */
	public void resumeCompressedFramePlayerAnimation(byte targetId);

}
