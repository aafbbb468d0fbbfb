/*
 * Declares listener registration and a call that saves an animation's settings together with a
 * frame bitmap array for one target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;

public interface HasSaveCompressedFramePlayerAnimationWithTargetsCommand {

	public void addSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listener);

	public void removeSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listener);

	/**
	 * Counts and arrays travel separately, so the signature binds neither numberOfUniqueFrames nor
	 * maxNumberOfFrames to any array length.
	 */
	public void saveCompressedFramePlayerAnimation(short aniId, short aniFrameRate, boolean loop, short numberOfUniqueFrames, short[] frameRateReserved, int maxNumberOfFrames, int[] savedFrameBitMap, byte targetId);

}
