/*
 * Declares a request carrying an enable flag and a byte callbackId, plus add and remove methods
 * for a listener of the matching response type; the interface leaves listener storage to
 * implementers.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasEnableAnimationCompleteAsyncsResponseListener;

/**
 * Abstract Interface definition for commands: EnableAnimationCompleteAsyncsCommand
 */
public interface HasEnableAnimationCompleteAsyncsWithTargetsCommand {
	
	 /**
	  * The signature puts no limit on callbackId, so any byte from -128 to 127 is accepted here.
	  */
	 void enableAnimationCompleteAsyncs(boolean enable, byte callbackId); 
	
	 void addEnableAnimationCompleteAsyncsResponseListener(  HasEnableAnimationCompleteAsyncsResponseListener enableanimationcompleteasyncslistener); 
	 
	 void removeEnableAnimationCompleteAsyncsResponseListener(HasEnableAnimationCompleteAsyncsResponseListener enableanimationcompleteasyncslistener);



}
