/*
 * Declares listener registration and a fill call carrying start and end coordinates, three colour
 * channels and a targetId.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerFillResponseListener;

public interface HasDrawCompressedFramePlayerFillWithTargetsCommand {

	public void addDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener listener);

	public void removeDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener listener);

	/**
	 * Colour channels are shorts, so the signature accepts negative values; no range is enforced
	 * here.
	 */
	public void drawCompressedFramePlayerFill(short xStart, short yStart, short xEnd, short yEnd, short red, short green, short blue, byte targetId);

}
