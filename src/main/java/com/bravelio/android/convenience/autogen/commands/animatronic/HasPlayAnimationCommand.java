package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationResponseListener;

/**
 * Contract for sending an int animation id, plus add and remove methods for the listeners of its
 * response.
 */
public interface HasPlayAnimationCommand
{
	public void playAnimation(int animationId);
	public void addPlayAnimationResponseListener(HasPlayAnimationResponseListener listener);
	public void removePlayAnimationResponseListener(HasPlayAnimationResponseListener listener);
}
