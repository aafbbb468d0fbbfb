package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerResponseListener;

/**
 * Colors travel as short[] rather than byte[], which leaves room for values above 127. This
 * signature places no limit on the array length.
 */
public interface HasSetCompressedFramePlayerCommand {
	/**
	 * Sets up a frame for display on the compressed frame player.
	 * @param values Colors to set up the frame player
	 */
	void setCompressedFramePlayer(short[] values);
	/**
	 * Adds an event listener for SetCompressedFramePlayerResponse events.
	 * @param listener Listener object.
	 */
	void addSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener listener);
	/**
	 * Removes a previously added listener for SetCompressedFramePlayerResponse events.
	 * @param listener Listener object.
	 */
	void removeSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener listener);
}
