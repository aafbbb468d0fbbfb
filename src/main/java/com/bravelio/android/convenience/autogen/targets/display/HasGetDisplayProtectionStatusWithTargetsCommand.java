/*
 * Declares a display-protection status query taking one byte argument, with add and remove methods
 * for a response listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayProtectionStatusResponseListener;

/**
 * Abstract Interface definition for commands: GetDisplayProtectionStatusCommand
 */
public interface HasGetDisplayProtectionStatusWithTargetsCommand {
	
	 /**
	  * Returns void, so the status does not come back from this call; the listener pair is the
	  * only related channel declared here.
	  */
	 void getDisplayProtectionStatus(byte DID); 
	
	 void addGetDisplayProtectionStatusResponseListener(  HasGetDisplayProtectionStatusResponseListener getdisplayprotectionstatuslistener); 
	 
	 void removeGetDisplayProtectionStatusResponseListener(HasGetDisplayProtectionStatusResponseListener getdisplayprotectionstatuslistener);



}
