package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListener;

/**
 * <p>Returns the status of the current animation.</p>
 * 
 * <p>A zero indicates an animation is not running or has not been compiled.  A one indicates complete.  A greater number means it is running.</p>
 * 
 */
public interface HasGetAnimationCompleteStatusCommand
{
	/**
	 * The status has three states: zero, one or higher. Test for exactly one, not for non-zero, to
	 * detect a finished animation.
	 */
	public void addGetAnimationCompleteStatusResponseListener(HasGetAnimationCompleteStatusResponseListener listener);

	/**
	 * <p>Returns the status of the current animation.</p>
	 * 
	 * <p>A zero indicates an animation is not running or has not been compiled.  A one indicates complete.  A greater number means it is running.</p>
	 * 
	 */
	public void getAnimationCompleteStatus();

	public void removeGetAnimationCompleteStatusResponseListener(HasGetAnimationCompleteStatusResponseListener listener);
}
