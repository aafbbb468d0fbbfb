/*
 * Declares a request that sets an animation id and a looping flag, plus add and remove methods for
 * its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasSetAnimationIdAndLoopingResponseListener;

/**
 * Abstract Interface definition for commands: SetAnimationIdAndLoopingCommand
 */
public interface HasSetAnimationIdAndLoopingWithTargetsCommand {
	
	 /**
	  * animationId is a long, so values beyond the int range fit; the trailing byte comes last, as
	  * in the other display requests.
	  */
	 void setAnimationIdAndLooping(long animationId, boolean looping, byte DID); 
	
	 void addSetAnimationIdAndLoopingResponseListener(  HasSetAnimationIdAndLoopingResponseListener setanimationidandloopinglistener); 
	 
	 void removeSetAnimationIdAndLoopingResponseListener(HasSetAnimationIdAndLoopingResponseListener setanimationidandloopinglistener);



}
