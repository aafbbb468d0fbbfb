/*
 * Declares listener registration and a save call for one frame, given as an id and four int rows.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListener;

public interface HasSaveCompressedFramePlayer16BitFrameWithTargetsCommand {

	public void addSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener listener);

	public void removeSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener listener);

	/**
	 * Four rows are always passed, each as an int, so every frame sent this way has a fixed count
	 * of rows.
	 */
	public void saveCompressedFramePlayer16BitFrame(int FrameDataId, int row1, int row2, int row3, int row4, byte targetId);

}
