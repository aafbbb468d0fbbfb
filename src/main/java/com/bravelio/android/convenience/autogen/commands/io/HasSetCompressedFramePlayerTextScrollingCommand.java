package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingResponseListener;

/**
 * Each call replaces the whole scrolling setup. Changing only the speed still means resending
 * color, loop flag and text. Color channels and speed are shorts, so they hold values a signed
 * byte cannot.
 */
public interface HasSetCompressedFramePlayerTextScrollingCommand {
	/**
	 * Set various scrolling text parameters. Subsequent calls require all of the parameters to be passed again.
	 * @param red Red color value
	 * @param green Green color value
	 * @param blue Blue color value
	 * @param speed Scrolling speed
	 * @param doLoop True - loop until new text is emitted. False - scroll until no more characters.
	 * @param text Text to scroll
	 */
	void setCompressedFramePlayerTextScrolling(short red, short green, short blue, short speed, boolean doLoop, String text);
	/**
	 * Adds an event listener for SetCompressedFramePlayerTextScrollingResponse events.
	 * @param listener Listener object.
	 */
	void addSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener listener);
	/**
	 * Removes a previously added listener for SetCompressedFramePlayerTextScrollingResponse events.
	 * @param listener Listener object.
	 */
	void removeSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener listener);
}
