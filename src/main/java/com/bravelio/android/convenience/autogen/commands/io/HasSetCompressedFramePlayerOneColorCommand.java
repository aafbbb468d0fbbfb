package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;

/**
 * The three short arguments are positional and undocumented, so callers must keep their order.
 * Each can hold values above a signed byte's 127.
 */
public interface HasSetCompressedFramePlayerOneColorCommand {
	/**
	 * Sets a single color on the compressed frame player.
	 */
	void setCompressedFramePlayerOneColor(short value, short value2, short value3);
	/**
	 * Adds an event listener for SetCompressedFramePlayerOneColorResponse events.
	 * @param listener Listener object.
	 */
	void addSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener);
	/**
	 * Removes a previously added listener for SetCompressedFramePlayerOneColorResponse events.
	 * @param listener Listener object.
	 */
	void removeSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener);
}
