/*
 * Declares listener registration and a frame-list request addressed by targetId.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;

public interface HasGetCompressedFramePlayerListOfFramesWithTargetsCommand {

	public void addGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listener);

	public void removeGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listener);

	/**
	 * With no filter or paging parameters, the request names nothing but the target, and its void
	 * return hands no list back directly.
	 */
	public void getCompressedFramePlayerListOfFrames(byte targetId);

}
