/*
 * Declares listener registration and a save call taking the same settings as the animation save
 * call but without the savedFrameBitMap array.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;

public interface HasSaveCompressedFramePlayerAnimationWithoutFramesWithTargetsCommand {

	public void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener);

	public void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener);

	/**
	 * frameRateReserved is still passed as a short array, and the signature does not fix its
	 * length.
	 */
	public void saveCompressedFramePlayerAnimationWithoutFrames(short aniId, short aniFrameRate, boolean loop, short numberOfUniqueFrames, short[] frameRateReserved, int maxNumberOfFrames, byte targetId);

}
