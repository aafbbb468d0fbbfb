/*
 * Declares listener registration and a reset call addressed only by targetId.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;

public interface HasResetCompressedFramePlayerAnimationWithTargetsCommand {

	public void addResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listener);

	public void removeResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listener);

	/**
	 * Like the pause and resume calls, it passes no animation id.
	 */
	public void resetCompressedFramePlayerAnimation(byte targetId);

}
