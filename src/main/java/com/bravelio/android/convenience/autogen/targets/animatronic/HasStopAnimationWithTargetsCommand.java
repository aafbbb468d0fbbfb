/*
 * Interface for the stop-animation command and for registering or removing its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasStopAnimationResponseListener;

public interface HasStopAnimationWithTargetsCommand { 
	
	public void addStopAnimationResponseListener(HasStopAnimationResponseListener listener);
	
	public void removeStopAnimationResponseListener(HasStopAnimationResponseListener listener);
	
	/**
	 * Takes no animation id, only the targets byte.
	 */
	public void stopAnimation(byte targets);
	
	
	
}
