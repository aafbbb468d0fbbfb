/*
 * Declares listener registration and a call to play a single frame on one target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;

public interface HasPlayCompressedFramePlayerFrameWithTargetsCommand {

	public void addPlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listener);

	public void removePlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listener);

	/**
	 * The frame id is an int, wider than the short animation ids used by the animation calls.
	 */
	public void playCompressedFramePlayerFrame(int id, byte targetId);

}
