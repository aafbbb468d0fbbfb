package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener;

/**
 * Only listener registration is offered. There is no method here to send a request, so events
 * reach listeners without a matching call on this interface.
 */
public interface HasSetCompressedFramePlayerTextScrollingNotifyCommand {
	/**
	 * Adds an event listener for SetCompressedFramePlayerTextScrollingNotify events.
	 * @param listener Listener object.
	 */
	void addSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener listener);
	/**
	 * Removes a previously added listener for SetCompressedFramePlayerTextScrollingNotify events.
	 * @param listener Listener object.
	 */
	void removeSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener listener);
}
