/*
 * Declares how to add or remove a listener and how to send a frame-to-animation assignment to the
 * target named by the trailing targetId byte.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;

public interface HasAssignCompressedFramePlayerFramesToAnimationWithTargetsCommand {

	public void addAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener);

	public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener);

	/**
	 * Nothing in the signature ties bitmapCount to bitmaps.length.
	 */
	public void assignCompressedFramePlayerFramesToAnimation(short aniId, int bitmapCount, int[] bitmaps, byte targetId);

}
