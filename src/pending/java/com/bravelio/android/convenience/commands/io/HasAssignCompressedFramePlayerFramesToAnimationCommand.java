/*
 * Declares a command that assigns frames to an animation. It takes animation flags, a separate
 * frame count and a frame array, and also declares adding and removing listeners for its response.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;

public interface HasAssignCompressedFramePlayerFramesToAnimationCommand {
	
	public void addAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener);
	
	public void assignCompressedFramePlayerFramesToAnimation(short animationFlags, int frames_count, int[] frames);
	
	public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener);
	
}
