package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerPixelResponseListener;

/**
 * Argument order is X, Y, red, green, blue, as the parameter docs list. Swapping value and value2
 * moves the pixel instead of failing, and coordinates are not range-checked here.
 */
public interface HasSetCompressedFramePlayerPixelCommand {
	/**
	 * Set the color value at the specified x,y, location.
	 * @param value X address
	 * @param value2 Y address
	 * @param value3 Red value
	 * @param value4 Green value
	 * @param value5 Blue value
	 */
	void setCompressedFramePlayerPixel(short value, short value2, short value3, short value4, short value5);
	/**
	 * Adds an event listener for SetCompressedFramePlayerPixelResponse events.
	 * @param listener Listener object.
	 */
	void addSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener listener);
	/**
	 * Removes a previously added listener for SetCompressedFramePlayerPixelResponse events.
	 * @param listener Listener object.
	 */
	void removeSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener listener);
}
