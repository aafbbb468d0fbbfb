/*
 * Declares listener registration and a query for frame info type whose only argument is the
 * targetId byte.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerFrameInfoTypeResponseListener;

public interface HasGetCompressedFramePlayerFrameInfoTypeWithTargetsCommand {

	public void addGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener);

	public void removeGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener);

	/**
	 * Returns void, so the info type is not handed back by this call.
	 */
	public void getCompressedFramePlayerFrameInfoType(byte targetId);

}
