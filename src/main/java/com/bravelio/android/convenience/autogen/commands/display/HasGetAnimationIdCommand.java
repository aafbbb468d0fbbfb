package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationIdResponseListener;

/**
 * <p>Returns the animation id that is running.</p>
 * 
 */
public interface HasGetAnimationIdCommand
{
	/**
	 * Receives the running animation's id, which can be compared with the id given to
	 * setAnimationIdAndLooping.
	 */
	public void addGetAnimationIdResponseListener(HasGetAnimationIdResponseListener listener);

	/**
	 * <p>Returns the animation id that is running.</p>
	 * 
	 */
	public void getAnimationId();

	public void removeGetAnimationIdResponseListener(HasGetAnimationIdResponseListener listener);
}
