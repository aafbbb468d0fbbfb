package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListener;

/**
 * <p>An asynchronous message reporting that it is now safe to interrupt the running animation.</p>
 * 
 * <p>Motion effects cause the driving LEDs to intermittently be shut off.  Displaying information during this time is not recommended.</p>
 * 
 */
public interface HasAnimationCompleteAsyncCommand
{
	/**
	 * Nothing arrives here until enableAnimationCompleteAsyncs turns the messages on, which is off
	 * by default.
	 */
	public void addAnimationCompleteAsyncListener(HasAnimationCompleteAsyncListener listener);

	public void removeAnimationCompleteAsyncListener(HasAnimationCompleteAsyncListener listener);
}
