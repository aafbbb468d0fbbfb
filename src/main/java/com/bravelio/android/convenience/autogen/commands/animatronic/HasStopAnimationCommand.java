package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasStopAnimationResponseListener;

/**
 * Contract for a request that takes no arguments, with add and remove methods for the listeners of
 * its response.
 */
public interface HasStopAnimationCommand
{
	public void stopAnimation();
	public void addStopAnimationResponseListener(HasStopAnimationResponseListener listener);
	public void removeStopAnimationResponseListener(HasStopAnimationResponseListener listener);
}
