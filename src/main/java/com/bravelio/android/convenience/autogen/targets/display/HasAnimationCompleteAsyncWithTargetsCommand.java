/*
 * Declares only add and remove methods for an animation-complete listener; there is no request
 * method here, so registering and unregistering a listener is the whole contract an implementer
 * provides.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListener;

/**
 * Abstract Interface definition for commands: AnimationCompleteAsyncCommand
 */
public interface HasAnimationCompleteAsyncWithTargetsCommand {
	
	 void addAnimationCompleteAsyncListener( HasAnimationCompleteAsyncListener animationcompleteasynclistener); 
	 
	 void removeAnimationCompleteAsyncListener(HasAnimationCompleteAsyncListener animationcompleteasynclistener);



}
