/*
 * Declares a draw-status query taking one byte argument, with add and remove methods for a
 * response listener; the interface itself fixes no order between the calls.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayDrawStatusResponseListener;

/**
 * Abstract Interface definition for commands: GetDisplayDrawStatusCommand
 */
public interface HasGetDisplayDrawStatusWithTargetsCommand {
	
	 void getDisplayDrawStatus(byte DID); 
	
	 void addGetDisplayDrawStatusResponseListener(  HasGetDisplayDrawStatusResponseListener getdisplaydrawstatuslistener); 
	 
	 void removeGetDisplayDrawStatusResponseListener(HasGetDisplayDrawStatusResponseListener getdisplaydrawstatuslistener);



}
