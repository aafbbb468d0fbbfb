/*
 * Declares a display-rotation query taking one byte argument, together with add and remove methods
 * for its response listener; implementers define how registered listeners are kept.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayRotationResponseListener;

/**
 * Abstract Interface definition for commands: GetDisplayRotationCommand
 */
public interface HasGetDisplayRotationWithTargetsCommand {
	
	 void getDisplayRotation(byte DID); 
	
	 void addGetDisplayRotationResponseListener(  HasGetDisplayRotationResponseListener getdisplayrotationlistener); 
	 
	 void removeGetDisplayRotationResponseListener(HasGetDisplayRotationResponseListener getdisplayrotationlistener);



}
