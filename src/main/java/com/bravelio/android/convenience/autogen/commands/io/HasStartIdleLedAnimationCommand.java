package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasStartIdleLedAnimationResponseListener;

/**
 * This takes no arguments and returns nothing. The outcome reaches only listeners added through
 * addStartIdleLedAnimationResponseListener.
 */
public interface HasStartIdleLedAnimationCommand {
	/**
	 * Starts the idle LED animation.
	 */
	void startIdleLedAnimation();
	/**
	 * Adds an event listener for StartIdleLedAnimationResponse events.
	 * @param listener Listener object.
	 */
	void addStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener);
	/**
	 * Removes a previously added listener for StartIdleLedAnimationResponse events.
	 * @param listener Listener object.
	 */
	void removeStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener);
}
