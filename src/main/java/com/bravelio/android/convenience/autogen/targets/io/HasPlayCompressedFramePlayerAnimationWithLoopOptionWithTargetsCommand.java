/*
 * Declares listener registration and a play call that adds a loop flag to the plain animation play
 * call.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;

public interface HasPlayCompressedFramePlayerAnimationWithLoopOptionWithTargetsCommand {

	public void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener);

	public void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener);

	/**
	 * Apart from the boolean, its parameters match playCompressedFramePlayerAnimation(short,
	 * byte).
	 */
	public void playCompressedFramePlayerAnimationWithLoopOption(short aniId, boolean loop, byte targetId);

}
