package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerFrameRotationResponseListener;

/**
 * Rotation is taken as IoEnums.FrameRotationOptions. Only NORMAL and the 90, 180 and 270 degree
 * steps, indices 0 to 3, can be requested this way.
 */
public interface HasSetCompressedFramePlayerFrameRotationCommand {
	/**
	 * Sets the rotation applied to frames of the compressed frame player.
	 * @param values Frame rotation options
	 */
	void setCompressedFramePlayerFrameRotation(IoEnums.FrameRotationOptions values);
	/**
	 * Adds an event listener for SetCompressedFramePlayerFrameRotationResponse events.
	 * @param listener Listener object.
	 */
	void addSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener listener);
	/**
	 * Removes a previously added listener for SetCompressedFramePlayerFrameRotationResponse events.
	 * @param listener Listener object.
	 */
	void removeSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener listener);
}
