/*
 * Declares a background-colour query taking one byte argument, with add and remove methods for a
 * response listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayBackgroundColorResponseListener;

/**
 * Abstract Interface definition for commands: GetDisplayBackgroundColorCommand
 */
public interface HasGetDisplayBackgroundColorWithTargetsCommand {
	
	 /**
	  * The method returns void, so no colour comes back from the call itself; only the listener
	  * pair is declared for anything that follows.
	  */
	 void getDisplayBackgroundColor(byte DID); 
	
	 void addGetDisplayBackgroundColorResponseListener(  HasGetDisplayBackgroundColorResponseListener getdisplaybackgroundcolorlistener); 
	 
	 void removeGetDisplayBackgroundColorResponseListener(HasGetDisplayBackgroundColorResponseListener getdisplaybackgroundcolorlistener);



}
