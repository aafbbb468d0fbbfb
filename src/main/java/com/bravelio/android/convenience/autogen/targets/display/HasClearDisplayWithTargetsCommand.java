/*
 * Declares a clear-display request taking one byte argument, plus add and remove methods for a
 * response listener; the interface fixes no order between these calls.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasClearDisplayResponseListener;

/**
 * Abstract Interface definition for commands: ClearDisplayCommand
 */
public interface HasClearDisplayWithTargetsCommand {
	
	 void clearDisplay(byte DID); 
	
	 void addClearDisplayResponseListener(  HasClearDisplayResponseListener cleardisplaylistener); 
	 
	 void removeClearDisplayResponseListener(HasClearDisplayResponseListener cleardisplaylistener);



}
