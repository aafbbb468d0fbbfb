/*
 * Declares a request carrying an enable flag and a byte callbackId, plus add and remove methods
 * for a listener of the matching response type; listener storage is left to implementers.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasEnableDisplayProtectionAsyncsResponseListener;

/**
 * Abstract Interface definition for commands: EnableDisplayProtectionAsyncsCommand
 */
public interface HasEnableDisplayProtectionAsyncsWithTargetsCommand {
	
	 /**
	  * The signature accepts any byte as callbackId; it sets no valid range.
	  */
	 void enableDisplayProtectionAsyncs(boolean enable, byte callbackId); 
	
	 void addEnableDisplayProtectionAsyncsResponseListener(  HasEnableDisplayProtectionAsyncsResponseListener enabledisplayprotectionasyncslistener); 
	 
	 void removeEnableDisplayProtectionAsyncsResponseListener(HasEnableDisplayProtectionAsyncsResponseListener enabledisplayprotectionasyncslistener);



}
