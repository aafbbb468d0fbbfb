package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerSingleCharacterResponseListener;

/**
 * The four positional short arguments have no parameter docs. Their declared order is the only
 * thing that tells them apart, so call sites must keep that sequence.
 */
public interface HasSetCompressedFramePlayerSingleCharacterCommand {
	/**
	 * Sets a single character on the compressed frame player.
	 */
	void setCompressedFramePlayerSingleCharacter(short value, short value2, short value3, short value4);
	/**
	 * Adds an event listener for SetCompressedFramePlayerSingleCharacterResponse events.
	 * @param listener Listener object.
	 */
	void addSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener listener);
	/**
	 * Removes a previously added listener for SetCompressedFramePlayerSingleCharacterResponse events.
	 * @param listener Listener object.
	 */
	void removeSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener listener);
}
