/*
 * Declares a display-mode query taking one byte argument and a matching pair of methods to add and
 * remove its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayModeResponseListener;

/**
 * Abstract Interface definition for commands: GetDisplayModeCommand
 */
public interface HasGetDisplayModeWithTargetsCommand {
	
	 void getDisplayMode(byte DID); 
	
	 void addGetDisplayModeResponseListener(  HasGetDisplayModeResponseListener getdisplaymodelistener); 
	 
	 void removeGetDisplayModeResponseListener(HasGetDisplayModeResponseListener getdisplaymodelistener);



}
