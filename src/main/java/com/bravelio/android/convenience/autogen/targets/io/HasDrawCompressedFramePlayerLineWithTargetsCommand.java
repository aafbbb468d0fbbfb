/*
 * Declares listener registration and a line call whose parameter list matches the fill call,
 * argument for argument.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerLineResponseListener;

public interface HasDrawCompressedFramePlayerLineWithTargetsCommand {

	public void addDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener listener);

	public void removeDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener listener);

	/**
	 * The signature requires no ordering between the start and end points.
	 */
	public void drawCompressedFramePlayerLine(short xStart, short yStart, short xEnd, short yEnd, short red, short green, short blue, byte targetId);

}
