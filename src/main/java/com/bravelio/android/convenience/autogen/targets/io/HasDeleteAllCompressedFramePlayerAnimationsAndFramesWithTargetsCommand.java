/*
 * Declares listener registration plus one call whose only argument is the targetId byte, so the
 * call has no parameter to narrow it to particular animations or frames.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;

public interface HasDeleteAllCompressedFramePlayerAnimationsAndFramesWithTargetsCommand {

	public void addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener);

	public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener);

	/**
	 * Returns void, so no outcome comes back directly.
	 */
	public void deleteAllCompressedFramePlayerAnimationsAndFrames(byte targetId);

}
