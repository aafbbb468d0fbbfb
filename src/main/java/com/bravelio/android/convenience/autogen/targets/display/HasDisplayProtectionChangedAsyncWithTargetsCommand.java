/*
 * Declares only add and remove methods for a display-protection-changed listener; with no request
 * method, this listener pair is everything an implementer must supply, including how registered
 * listeners are stored.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasDisplayProtectionChangedAsyncListener;

/**
 * Abstract Interface definition for commands: DisplayProtectionChangedAsyncCommand
 */
public interface HasDisplayProtectionChangedAsyncWithTargetsCommand {
	
	 void addDisplayProtectionChangedAsyncListener( HasDisplayProtectionChangedAsyncListener displayprotectionchangedasynclistener); 
	 
	 void removeDisplayProtectionChangedAsyncListener(HasDisplayProtectionChangedAsyncListener displayprotectionchangedasynclistener);



}
