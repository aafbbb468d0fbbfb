/*
 * Declares a rotation-setting request and paired methods to register and unregister its response
 * listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayRotationResponseListener;

/**
 * Abstract Interface definition for commands: SetDisplayRotationCommand
 */
public interface HasSetDisplayRotationWithTargetsCommand {
	
	 /**
	  * Rotation is typed as DisplayEnums.DisplayRotations, so callers can pass only one of that
	  * enum's constants or null, never a raw number.
	  */
	 void setDisplayRotation(DisplayEnums.DisplayRotations rotation, byte DID); 
	
	 void addSetDisplayRotationResponseListener(  HasSetDisplayRotationResponseListener setdisplayrotationlistener); 
	 
	 void removeSetDisplayRotationResponseListener(HasSetDisplayRotationResponseListener setdisplayrotationlistener);



}
