/*
 * Declares the play-animation command, with add and remove methods for its response listener type.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationResponseListener;

public interface HasPlayAnimationWithTargetsCommand { 
	
	public void addPlayAnimationResponseListener(HasPlayAnimationResponseListener listener);
	
	public void removePlayAnimationResponseListener(HasPlayAnimationResponseListener listener);
	
	/**
	 * The animation is chosen by an int id and sent with the targets byte; this contract does not
	 * validate the id.
	 */
	public void playAnimation(int animationId, byte targets);
	
	
	
}
