/*
 * Declares a request for animation-complete status taking one byte argument, together with add and
 * remove methods for a response listener; implementers decide how registered listeners are kept
 * and called.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListener;

/**
 * Abstract Interface definition for commands: GetAnimationCompleteStatusCommand
 */
public interface HasGetAnimationCompleteStatusWithTargetsCommand {
	
	 void getAnimationCompleteStatus(byte DID); 
	
	 void addGetAnimationCompleteStatusResponseListener(  HasGetAnimationCompleteStatusResponseListener getanimationcompletestatuslistener); 
	 
	 void removeGetAnimationCompleteStatusResponseListener(HasGetAnimationCompleteStatusResponseListener getanimationcompletestatuslistener);



}
