/*
 * Declares listener registration and a save call for one frame, given as an id and four long rows.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer64BitFrameResponseListener;

public interface HasSaveCompressedFramePlayer64BitFrameWithTargetsCommand {

	public void addSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener listener);

	public void removeSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener listener);

	/**
	 * Same shape as the 16-bit variant except that each row is a long instead of an int.
	 */
	public void saveCompressedFramePlayer64BitFrame(int FrameDataId, long row1, long row2, long row3, long row4, byte targetId);

}
