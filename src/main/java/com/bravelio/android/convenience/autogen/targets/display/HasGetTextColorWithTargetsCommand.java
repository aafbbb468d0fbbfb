/*
 * Declares a text-colour query taking one byte argument, with add and remove methods for a
 * response listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetTextColorResponseListener;

/**
 * Abstract Interface definition for commands: GetTextColorCommand
 */
public interface HasGetTextColorWithTargetsCommand {
	
	 void getTextColor(byte DID); 
	
	 void addGetTextColorResponseListener(  HasGetTextColorResponseListener gettextcolorlistener); 
	 
	 void removeGetTextColorResponseListener(HasGetTextColorResponseListener gettextcolorlistener);



}
