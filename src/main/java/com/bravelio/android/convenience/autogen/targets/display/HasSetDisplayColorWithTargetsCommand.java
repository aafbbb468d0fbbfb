/*
 * Declares a colour-setting request taking three channel values and a byte, with add and remove
 * methods for a response listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayColorResponseListener;

/**
 * Abstract Interface definition for commands: SetDisplayColorCommand
 */
public interface HasSetDisplayColorWithTargetsCommand {
	
	 /**
	  * Each channel is a short, which can carry 255, a value a signed Java byte cannot hold.
	  */
	 void setDisplayColor(short red, short green, short blue, byte DID); 
	
	 void addSetDisplayColorResponseListener(  HasSetDisplayColorResponseListener setdisplaycolorlistener); 
	 
	 void removeSetDisplayColorResponseListener(HasSetDisplayColorResponseListener setdisplaycolorlistener);



}
